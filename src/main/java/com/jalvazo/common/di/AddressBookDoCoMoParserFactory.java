/*
 * Supplies AddressBookDoCoMoResultParser by passing each get() on to
 * QrResultParserModule.provideDoCoMoParser(); it has no dependencies of its own.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.AddressBookDoCoMoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookDoCoMoParserFactory implements Factory<AddressBookDoCoMoResultParser> {

    private final QrResultParserModule module;

    public AddressBookDoCoMoParserFactory(QrResultParserModule module) {
        // Enforced only with assertions on. Without them, a null module shows up as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AddressBookDoCoMoResultParser get() {
        return Preconditions.checkNotNull(
                module.provideDoCoMoParser(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressBookDoCoMoResultParser> create(QrResultParserModule module) {
        return new AddressBookDoCoMoParserFactory(module);
    }
}
