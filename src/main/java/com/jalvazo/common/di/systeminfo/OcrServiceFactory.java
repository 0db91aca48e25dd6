/*
 * Supplies an OCRService by passing a Retrofit, fetched from its provider on every get(), to
 * ServiceModule.provideOcrService. It throws NullPointerException if that method returns null.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.network.services.OCRService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OcrServiceFactory implements Factory<OCRService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OcrServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OCRService get() {
    // Nothing is stored between calls, so each get() asks the module for a service again.
    return Preconditions.checkNotNull(
        module.provideOcrService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OCRService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new OcrServiceFactory(module, retrofitProvider);
  }
}
