/*
 * Builds the app's EmailAddressParser from two ZXing parsers, EmailDoCoMoResultParser and
 * EmailAddressResultParser, plus an IDataSender. On each get() it pulls one of each from the
 * providers and passes them to QrResultParserModule.provideEmailAddressParser in that order. The
 * two ZXing inputs have the types that EmailDoCoMoParserFactory and
 * EmailAddressResultParserFactory supply. Nothing is cached between calls.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.EmailAddressParser;
import com.google.zxing.client.result.EmailAddressResultParser;
import com.google.zxing.client.result.EmailDoCoMoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailAddressParserFactory implements Factory<EmailAddressParser> {

    private final QrResultParserModule module;
    /**
     * Provider of the DoCoMo email parser; its value becomes the first argument of
     * provideEmailAddressParser.
     */
    private final Provider<EmailDoCoMoResultParser> doCoMoEmailParserProvider;
    private final Provider<EmailAddressResultParser> emailResultParserProvider;
    private final Provider<IDataSender> dataSenderProvider;

    public EmailAddressParserFactory(
            QrResultParserModule module, 
            Provider<EmailDoCoMoResultParser> doCoMoEmailParserProvider, 
            Provider<EmailAddressResultParser> emailResultParserProvider,
            Provider<IDataSender> dataSenderProvider) {

        // These are assertion-only checks: they catch a null provider when the VM runs with
        // assertions enabled and are skipped entirely otherwise.
        assert module != null;
        assert doCoMoEmailParserProvider != null;
        assert emailResultParserProvider != null;
        assert dataSenderProvider != null;

        this.module = module;
        this.doCoMoEmailParserProvider = doCoMoEmailParserProvider;
        this.emailResultParserProvider = emailResultParserProvider;
        this.dataSenderProvider = dataSenderProvider;
    }

    @Override
    public EmailAddressParser get() {
        // Providers are read in argument order: the DoCoMo parser, then the plain email parser,
        // then the data sender. A null result from the module becomes a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideEmailAddressParser(
                        doCoMoEmailParserProvider.get(),
                        emailResultParserProvider.get(),
                        dataSenderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor and returns the Factory interface type, so callers depend only on
     * Factory<EmailAddressParser>.
     */
    public static Factory<EmailAddressParser> create(
            QrResultParserModule module, 
            Provider<EmailDoCoMoResultParser> doCoMoEmailParserProvider, 
            Provider<EmailAddressResultParser> emailResultParserProvider, 
            Provider<IDataSender> dataSenderProvider) {

        return new EmailAddressParserFactory(module, 
                doCoMoEmailParserProvider, 
                emailResultParserProvider, 
                dataSenderProvider);
    }
}
