/*
 * Hands out the ZXing AddressBookAUResultParser that QrResultParserModule.provideAuParser()
 * builds, with no other inputs. Nothing is cached here, so each get() is one new call to the
 * module.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.AddressBookAUResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookAuParserFactory implements Factory<AddressBookAUResultParser> {
    
    private final QrResultParserModule module;

    public AddressBookAuParserFactory(QrResultParserModule module) {

        assert module != null;
        
        this.module = module;
    }

    @Override
    public AddressBookAUResultParser get() {
        // If the module returns null, this turns it into a NullPointerException carrying the
        // message below instead of returning it to the caller.
        return Preconditions.checkNotNull(
                
                module.provideAuParser(),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<AddressBookAUResultParser> create(QrResultParserModule module) {

        return new AddressBookAuParserFactory(module);
    }
}
