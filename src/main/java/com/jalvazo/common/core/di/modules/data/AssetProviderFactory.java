/*
 * Builds an IAssetProvider by obtaining an AssetsService from its provider and passing it to
 * DataModule.provideAssetProvider. AssetsServiceFactory supplies the same AssetsService type, so
 * factories can be chained from Retrofit to the asset provider. Each get() repeats the module
 * call, and a null result throws NullPointerException.
 */
package com.jalvazo.common.core.di.modules.data;

import com.jalvazo.common.internal.data.network.services.AssetsService;
import com.jalvazo.common.internal.data.providers.abs.IAssetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetProviderFactory implements Factory<IAssetProvider> {
  private final DataModule module;

  private final Provider<AssetsService> assetsServiceProvider;

  public AssetProviderFactory(
      DataModule module, Provider<AssetsService> assetsServiceProvider) {
    assert module != null;
    this.module = module;
    assert assetsServiceProvider != null;
    this.assetsServiceProvider = assetsServiceProvider;
  }

  @Override
  public IAssetProvider get() {
    // If the AssetsService provider throws, provideAssetProvider is never reached.
    return Preconditions.checkNotNull(
        module.provideAssetProvider(assetsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAssetProvider> create(
      DataModule module, Provider<AssetsService> assetsServiceProvider) {
    return new AssetProviderFactory(module, assetsServiceProvider);
  }
}
