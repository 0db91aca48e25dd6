/*
 * Builds a Retrofit from an OkHttpClient and an HttpUrl, fetched from their providers in that
 * order and passed to NetworkModule.provideRetrofit. It joins the network chain: the client can
 * come from OkHttpClientFactory, the URL from ApiUrlFactory or ConfigUrlFactory, and the service
 * factories take the resulting Retrofit. Each get() repeats the whole build, and a null Retrofit
 * throws NullPointerException.
 */
package com.jalvazo.common.di.systeminfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert httpUrlProvider != null;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), httpUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, httpUrlProvider);
  }
}
