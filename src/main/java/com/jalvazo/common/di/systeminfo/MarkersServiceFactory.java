/*
 * Supplies a MarkersService made by ServiceModule.provideMarkersService from a Retrofit fetched
 * through its provider on every get(). A null service throws NullPointerException.
 * MarkerInfoFactory takes a Provider<MarkersService>, the type this factory implements, so this
 * factory can sit between Retrofit and the ArProvider.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.network.services.MarkersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarkersServiceFactory implements Factory<MarkersService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MarkersServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarkersService get() {
    return Preconditions.checkNotNull(
        module.provideMarkersService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkersService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MarkersServiceFactory(module, retrofitProvider);
  }
}
