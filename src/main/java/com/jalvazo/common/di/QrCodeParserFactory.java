/*
 * Assembles the top-level IQRCodeParser from ParserModule out of nine inputs: the app's own
 * AddressBookParser, EmailAddressParser and SmsParser, five ZXing result parsers (product, URI,
 * geo, telephone and ISBN), and an IDataSender. Each get() reads every provider once, in the order
 * of the module method's parameters, and passes the results to provideQrCodeParser. The module
 * here is ParserModule, yet several inputs have types made by QrResultParserModule-backed
 * factories such as AddressBookParserFactory, EmailAddressParserFactory and
 * GeoResultParserFactory. Nothing is cached in this factory.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.qrcode.IQRCodeParser;
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.EmailAddressParser;
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.SmsParser;
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address.AddressBookParser;
import com.google.zxing.client.result.GeoResultParser;
import com.google.zxing.client.result.ISBNResultParser;
import com.google.zxing.client.result.ProductResultParser;
import com.google.zxing.client.result.TelResultParser;
import com.google.zxing.client.result.URIResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrCodeParserFactory implements Factory<IQRCodeParser> {

    private final ParserModule module;
    /**
     * If this provider is an AddressBookParserFactory, each get() here also runs its four provider
     * lookups and its own module call.
     */
    private final Provider<AddressBookParser> addressBookParserProvider;
    private final Provider<EmailAddressParser> emailAddressParserProvider;
    private final Provider<ProductResultParser> productResultParserProvider;
    private final Provider<URIResultParser> uriResultParserProvider;
    private final Provider<GeoResultParser> geoResultParserProvider;
    private final Provider<TelResultParser> telResultParserProvider;
    /**
     * SmsParser is one of the app's own types rather than a ZXing parser; it is the seventh
     * argument of the module call.
     */
    private final Provider<SmsParser> smsParserProvider;
    private final Provider<ISBNResultParser> isbnResultParserProvider;
    /**
     * The IDataSender type also feeds AddContactResultHandlerFactory and
     * EmailAddressParserFactory. Whether all of them receive one shared sender depends on this
     * provider, not on these factories.
     */
    private final Provider<IDataSender> dataSenderProvider;

    public QrCodeParserFactory(
            ParserModule module,
            Provider<AddressBookParser> addressBookParserProvider,
            Provider<EmailAddressParser> emailAddressParserProvider,
            Provider<ProductResultParser> productResultParserProvider,
            Provider<URIResultParser> uriResultParserProvider,
            Provider<GeoResultParser> geoResultParserProvider,
            Provider<TelResultParser> telResultParserProvider,
            Provider<SmsParser> smsParserProvider,
            Provider<ISBNResultParser> isbnResultParserProvider,
            Provider<IDataSender> dataSenderProvider) {

        // These assertions guard construction only when enabled. In a default run a null provider
        // is stored and later throws a NullPointerException when its get() is called.
        assert module != null;
        assert addressBookParserProvider != null;
        assert emailAddressParserProvider != null;
        assert productResultParserProvider != null;
        assert uriResultParserProvider != null;
        assert geoResultParserProvider != null;
        assert telResultParserProvider != null;
        assert smsParserProvider != null;
        assert isbnResultParserProvider != null;
        assert dataSenderProvider != null;

        this.module = module;
        this.addressBookParserProvider = addressBookParserProvider;
        this.emailAddressParserProvider = emailAddressParserProvider;
        this.productResultParserProvider = productResultParserProvider;
        this.uriResultParserProvider = uriResultParserProvider;
        this.geoResultParserProvider = geoResultParserProvider;
        this.telResultParserProvider = telResultParserProvider;
        this.smsParserProvider = smsParserProvider;
        this.isbnResultParserProvider = isbnResultParserProvider;
        this.dataSenderProvider = dataSenderProvider;
    }

    @Override
    public IQRCodeParser get() {
        // Lookups run left to right, from the address-book parser first to the data sender last,
        // so an exception from one provider stops the rest and the module is never called. A null
        // parser from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                
                module.provideQrCodeParser(
                        addressBookParserProvider.get(),
                        emailAddressParserProvider.get(),
                        productResultParserProvider.get(),
                        uriResultParserProvider.get(),
                        geoResultParserProvider.get(),
                        telResultParserProvider.get(),
                        smsParserProvider.get(),
                        isbnResultParserProvider.get(),
                        dataSenderProvider.get()),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    /**
     * Takes the same ten arguments in the same order as the constructor. Every parameter has a
     * distinct type, so swapping two providers fails to compile instead of silently miswiring
     * them.
     */
    public static Factory<IQRCodeParser> create(
            ParserModule module,
            Provider<AddressBookParser> addressBookParserProvider,
            Provider<EmailAddressParser> emailAddressParserProvider,
            Provider<ProductResultParser> productResultParserProvider,
            Provider<URIResultParser> uriResultParserProvider,
            Provider<GeoResultParser> geoResultParserProvider,
            Provider<TelResultParser> telResultParserProvider,
            Provider<SmsParser> smsParserProvider,
            Provider<ISBNResultParser> isbnResultParserProvider,
            Provider<IDataSender> dataSenderProvider) {

        return new QrCodeParserFactory(module, 
                addressBookParserProvider,
                emailAddressParserProvider,
                productResultParserProvider,
                uriResultParserProvider,
                geoResultParserProvider,
                telResultParserProvider,
                smsParserProvider,
                isbnResultParserProvider,
                dataSenderProvider);
        
    }
}
