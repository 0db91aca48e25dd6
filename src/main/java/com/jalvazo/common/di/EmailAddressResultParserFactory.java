/*
 * Exposes QrResultParserModule.provideEmailAddressResultParser() as a Factory of ZXing's
 * EmailAddressResultParser; each get() calls the module once and keeps nothing.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.EmailAddressResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailAddressResultParserFactory implements Factory<EmailAddressResultParser> {
    
    private final QrResultParserModule module;

    public EmailAddressResultParserFactory(QrResultParserModule module) {

        assert module != null;
        
        this.module = module;
    }

    @Override
    public EmailAddressResultParser get() {
        // When the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this text, so callers never receive null.
        return Preconditions.checkNotNull(
                
                module.provideEmailAddressResultParser(),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<EmailAddressResultParser> create(QrResultParserModule module) {

        return new EmailAddressResultParserFactory(module);
    }
}
