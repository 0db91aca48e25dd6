/*
 * Produces an IBearFileUtils from FileModule, combining the IFilePathManager and Android Context
 * taken from their providers at each get() call. No instance is kept here; any sharing comes from
 * the module or the providers.
 */
package com.jalvazo.common.di;

import android.content.Context;

import com.jalvazo.common.internal.utils.file.IFilePathManager;
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BearFileUtilsFactory implements Factory<IBearFileUtils> {

    private final FileModule module;

    /**
     * If this provider is a FilePathManagerFactory, each get() here also makes that factory query
     * its own Context provider.
     */
    private final Provider<IFilePathManager> filePathManagerProvider;
    private final Provider<Context> contextProvider;

    public BearFileUtilsFactory(
            FileModule module, 
            Provider<IFilePathManager> filePathManagerProvider,
            Provider<Context> contextProvider) {
        
        assert module != null;
        assert filePathManagerProvider != null;
        assert contextProvider != null;

        this.module = module;
        this.filePathManagerProvider = filePathManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public IBearFileUtils get() {
        // The path manager is fetched before the Context because arguments are evaluated left to
        // right. A null result from provideFileUtils ends in a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                
                module.provideFileUtils(filePathManagerProvider.get(), contextProvider.get()),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<IBearFileUtils> create(
            FileModule module, 
            Provider<IFilePathManager> filePathManagerProvider, 
            Provider<Context> contextProvider) {
        
        return new BearFileUtilsFactory(module, filePathManagerProvider, contextProvider);
    }
}
