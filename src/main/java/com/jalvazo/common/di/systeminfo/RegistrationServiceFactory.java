/*
 * Supplies a RegistrationService made by RegistrationModule.provideRegistrationService from a
 * Retrofit fetched through its provider on each get(), and refuses null.
 * RegistrationProviderFactory has a Provider<RegistrationService> parameter, and this factory's
 * type fits it.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.network.services.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationServiceFactory implements Factory<RegistrationService> {
  private final RegistrationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrationServiceFactory(
      RegistrationModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    // A failure while obtaining Retrofit propagates before provideRegistrationService is called.
    return Preconditions.checkNotNull(
        module.provideRegistrationService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationService> create(
      RegistrationModule module, Provider<Retrofit> retrofitProvider) {
    return new RegistrationServiceFactory(module, retrofitProvider);
  }
}
