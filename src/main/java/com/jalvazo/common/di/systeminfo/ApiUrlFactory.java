/*
 * Derives an HttpUrl from the IJsonConfig. Each get() fetches the config from its provider and
 * lets NetworkModule.provideApiUrl turn it into an OkHttp HttpUrl, and a null result is rejected.
 * RetrofitFactory takes a Provider<HttpUrl>, which is the type this factory satisfies.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ApiUrlFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  private final Provider<IJsonConfig> jsonConfigProvider;

  public ApiUrlFactory(NetworkModule module, Provider<IJsonConfig> jsonConfigProvider) {
    assert module != null;
    this.module = module;
    assert jsonConfigProvider != null;
    this.jsonConfigProvider = jsonConfigProvider;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideApiUrl(jsonConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(
      NetworkModule module, Provider<IJsonConfig> jsonConfigProvider) {
    return new ApiUrlFactory(module, jsonConfigProvider);
  }
}
