/*
 * Supplies a TrackingService by passing a Retrofit, fetched from its provider on every get(), to
 * ServiceModule.provideTrackingService. It throws NullPointerException on a null result. It has
 * the same shape as the assets, markers and OCR service factories and differs only in the module
 * method it calls.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.network.services.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingServiceFactory implements Factory<TrackingService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingService get() {
    // Retrofit is requested before the module method runs, so an exception from that provider
    // stops the call early.
    return Preconditions.checkNotNull(
        module.provideTrackingService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackingService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TrackingServiceFactory(module, retrofitProvider);
  }
}
