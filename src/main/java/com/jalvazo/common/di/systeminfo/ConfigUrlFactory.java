/*
 * Derives an HttpUrl from the IJsonConfig through AuthModule.provideConfigUrl, fetching the config
 * anew on each get() and refusing a null URL. It yields the same type as ApiUrlFactory but from a
 * different module method, so the two may produce different URLs from one config.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ConfigUrlFactory implements Factory<HttpUrl> {
  private final AuthModule module;

  private final Provider<IJsonConfig> jsonConfigProvider;

  public ConfigUrlFactory(AuthModule module, Provider<IJsonConfig> jsonConfigProvider) {
    assert module != null;
    this.module = module;
    assert jsonConfigProvider != null;
    this.jsonConfigProvider = jsonConfigProvider;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideConfigUrl(jsonConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(
      AuthModule module, Provider<IJsonConfig> jsonConfigProvider) {
    return new ConfigUrlFactory(module, jsonConfigProvider);
  }
}
