/*
 * Wraps QrResultParserModule.provideEmailDoCoMoParser() so that EmailDoCoMoResultParser can be
 * requested through a Provider, for example as the first input of EmailAddressParserFactory.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.EmailDoCoMoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailDoCoMoParserFactory implements Factory<EmailDoCoMoResultParser> {
    
    private final QrResultParserModule module;

    public EmailDoCoMoParserFactory(QrResultParserModule module) {

        // Checked only under -ea; otherwise a null module surfaces as a NullPointerException in
        // get().
        assert module != null;
        
        this.module = module;
    }

    @Override
    public EmailDoCoMoResultParser get() {
        return Preconditions.checkNotNull(
                
                module.provideEmailDoCoMoParser(),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<EmailDoCoMoResultParser> create(QrResultParserModule module) {

        return new EmailDoCoMoParserFactory(module);
    }
}
