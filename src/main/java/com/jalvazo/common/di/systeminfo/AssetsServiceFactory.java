/*
 * Turns a Retrofit instance into an AssetsService through ServiceModule.provideAssetsService,
 * fetching Retrofit from its provider on every get(). The markers, OCR and tracking service
 * factories take the same Provider<Retrofit> type, so all of them can share one Retrofit source. A
 * null service throws NullPointerException.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.network.services.AssetsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssetsServiceFactory implements Factory<AssetsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AssetsServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetsService get() {
    return Preconditions.checkNotNull(
        module.provideAssetsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetsService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new AssetsServiceFactory(module, retrofitProvider);
  }
}
