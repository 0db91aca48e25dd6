/*
 * Produces an ImageManager from FileModule, built from an IBearFileUtils and an IFilePathManager
 * taken from providers at each get(). When the IBearFileUtils provider is a BearFileUtilsFactory,
 * that factory also asks for an IFilePathManager. One get() here can then request a path manager
 * twice, once per consumer, unless the providers share an instance.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.utils.file.IFilePathManager;
import com.jalvazo.common.internal.utils.file.ImageManager;
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageManagerFactory implements Factory<ImageManager> {

    private final FileModule module;

    /**
     * Both providers are read on every get(); nothing here keeps the resulting ImageManager.
     */
    private final Provider<IBearFileUtils> bearFileUtilsProvider;
    private final Provider<IFilePathManager> filePathManagerProvider;

    public ImageManagerFactory(
            FileModule module, 
            Provider<IBearFileUtils> bearFileUtilsProvider, 
            Provider<IFilePathManager> filePathManagerProvider) {
        
        assert module != null;
        assert bearFileUtilsProvider != null;
        assert filePathManagerProvider != null;

        this.module = module;
        this.bearFileUtilsProvider = bearFileUtilsProvider;
        this.filePathManagerProvider = filePathManagerProvider;
    }

    @Override
    public ImageManager get() {
        // IBearFileUtils is fetched before IFilePathManager. A null ImageManager from the module
        // ends in a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                
                module.provideImageManager(bearFileUtilsProvider.get(), filePathManagerProvider.get()),
                
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageManager> create(
            FileModule module, Provider<IBearFileUtils> bearFileUtilsProvider, Provider<IFilePathManager> filePathManagerProvider) {
        
        return new ImageManagerFactory(module, bearFileUtilsProvider, filePathManagerProvider);
    }
}
