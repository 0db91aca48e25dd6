/*
 * Creates an IFilePathManager from FileModule, using the Android Context that contextProvider
 * returns on each call. Its output type is what BearFileUtilsFactory and ImageManagerFactory
 * accept as their path-manager input.
 */
package com.jalvazo.common.di;

import android.content.Context;

import com.jalvazo.common.internal.utils.file.IFilePathManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilePathManagerFactory implements Factory<IFilePathManager> {
    
    private final FileModule module;
    private final Provider<Context> contextProvider;

    public FilePathManagerFactory(FileModule module, Provider<Context> contextProvider) {
        
        assert module != null;
        assert contextProvider != null;
        
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IFilePathManager get() {
        // The Context is fetched again on every get(). A null manager from the module is reported
        // as a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                
                module.provideFilePathManager(contextProvider.get()),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<IFilePathManager> create(FileModule module, Provider<Context> contextProvider) {

        return new FilePathManagerFactory(module, contextProvider);
    }
}
