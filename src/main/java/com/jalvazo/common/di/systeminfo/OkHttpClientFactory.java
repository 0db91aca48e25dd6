/*
 * Supplies the OkHttpClient built by NetworkModule.provideOkHttpClient, which takes no inputs.
 * Each get() calls the module method again, and a null client throws NullPointerException.
 * RetrofitFactory consumes this type through its provider.
 */
package com.jalvazo.common.di.systeminfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new OkHttpClientFactory(module);
  }
}
