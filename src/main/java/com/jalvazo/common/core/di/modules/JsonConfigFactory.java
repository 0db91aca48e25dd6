/*
 * Produces an IJsonConfig by asking its SdkConfigLoader provider for a loader and passing that
 * loader to AppModule.provideJsonConfig. Nothing is cached here, so each get() obtains a loader
 * and calls the module method again. A null config aborts with NullPointerException.
 */
package com.jalvazo.common.core.di.modules;

import com.jalvazo.common.internal.config.SdkConfigLoader;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonConfigFactory implements Factory<IJsonConfig> {
  private final AppModule module;

  private final Provider<SdkConfigLoader> sdkConfigLoaderProvider;

  public JsonConfigFactory(
      AppModule module, Provider<SdkConfigLoader> sdkConfigLoaderProvider) {
    assert module != null;
    this.module = module;
    assert sdkConfigLoaderProvider != null;
    this.sdkConfigLoaderProvider = sdkConfigLoaderProvider;
  }

  @Override
  public IJsonConfig get() {
    // The loader is fetched before the module method runs, so any exception raised while creating
    // it propagates from this call.
    return Preconditions.checkNotNull(
        module.provideJsonConfig(sdkConfigLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IJsonConfig> create(
      AppModule module, Provider<SdkConfigLoader> sdkConfigLoaderProvider) {
    return new JsonConfigFactory(module, sdkConfigLoaderProvider);
  }
}
