/*
 * Builds an AddressBookParser.AddContactResultHandler by asking QrResultParserModule for one,
 * passing in the IDataSender that its provider returns at that moment. The factory keeps no
 * instance of its own. Every get() call therefore goes back to the module and to the IDataSender
 * provider, and whether the same objects come back depends on them.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address.AddressBookParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddContactResultHandlerFactory implements Factory<AddressBookParser.AddContactResultHandler> {
    
    private final QrResultParserModule module;
    private final Provider<IDataSender> dataSenderProvider;

    public AddContactResultHandlerFactory(
            QrResultParserModule module, Provider<IDataSender> dataSenderProvider) {
        
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails later with a NullPointerException inside get().
        assert module != null;
        assert dataSenderProvider != null;
        
        this.module = module;
        this.dataSenderProvider = dataSenderProvider;
    }

    @Override
    public AddressBookParser.AddContactResultHandler get() {
        return Preconditions.checkNotNull(
                
                module.provideAddContactResultHandler(dataSenderProvider.get()),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<AddressBookParser.AddContactResultHandler> create(
            QrResultParserModule module, Provider<IDataSender> dataSenderProvider) {

        return new AddContactResultHandlerFactory(module, dataSenderProvider);
    }
}
