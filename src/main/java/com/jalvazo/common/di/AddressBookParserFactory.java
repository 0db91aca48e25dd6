/*
 * Assembles an AddressBookParser from four parts: an AddContactResultHandler and three ZXing
 * address-book parsers (DoCoMo, AU and VCard). Each get() first pulls one object from every
 * provider, then hands all four to QrResultParserModule.provideAddressBookParser. The parser's
 * parts are therefore only as shared as those providers make them. The handler, DoCoMo and AU
 * inputs have the types produced by AddContactResultHandlerFactory, AddressBookDoCoMoParserFactory
 * and AddressBookAuParserFactory, so those factories can serve as these providers.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address.AddressBookParser;
import com.google.zxing.client.result.AddressBookAUResultParser;
import com.google.zxing.client.result.AddressBookDoCoMoResultParser;
import com.google.zxing.client.result.VCardResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookParserFactory implements Factory<AddressBookParser> {
    
    private final QrResultParserModule module;
    /**
     * Source of the result handler, which is the module's first argument; it is queried again on
     * every get().
     */
    private final Provider<AddressBookParser.AddContactResultHandler> addContactResultHandlerProvider;
    private final Provider<AddressBookDoCoMoResultParser> doCoMoParserProvider;
    private final Provider<AddressBookAUResultParser> auParserProvider;
    private final Provider<VCardResultParser> vCardParserProvider;

    public AddressBookParserFactory(
            QrResultParserModule module,
            Provider<AddressBookParser.AddContactResultHandler> addContactResultHandlerProvider,
            Provider<AddressBookDoCoMoResultParser> doCoMoParserProvider,
            Provider<AddressBookAUResultParser> auParserProvider,
            Provider<VCardResultParser> vCardParserProvider) {

        // Assertions run only with -ea, so these checks cannot be relied on in a normal run; a
        // null provider would instead fail inside get().
        assert module != null;
        assert addContactResultHandlerProvider != null;
        assert doCoMoParserProvider != null;
        assert auParserProvider != null;
        assert vCardParserProvider != null;

        this.module = module;
        this.addContactResultHandlerProvider = addContactResultHandlerProvider;
        this.doCoMoParserProvider = doCoMoParserProvider;
        this.auParserProvider = auParserProvider;
        this.vCardParserProvider = vCardParserProvider;
    }

    @Override
    public AddressBookParser get() {
        // Java evaluates arguments left to right, so the handler is obtained before the DoCoMo, AU
        // and VCard parsers. If any provider throws, the later ones are not called and the module
        // method never runs.
        return Preconditions.checkNotNull(
                module.provideAddressBookParser(
                        addContactResultHandlerProvider.get(),
                        doCoMoParserProvider.get(),
                        auParserProvider.get(),
                        vCardParserProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only wraps the constructor; the provider parameters follow the
     * constructor's order.
     */
    public static Factory<AddressBookParser> create(
            QrResultParserModule module,
            Provider<AddressBookParser.AddContactResultHandler> addContactResultHandlerProvider,
            Provider<AddressBookDoCoMoResultParser> doCoMoParserProvider,
            Provider<AddressBookAUResultParser> auParserProvider,
            Provider<VCardResultParser> vCardParserProvider) {

        return new AddressBookParserFactory(module,
                addContactResultHandlerProvider, doCoMoParserProvider, auParserProvider, vCardParserProvider);
    }
}
