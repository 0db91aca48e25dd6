/*
 * Builds an IRegistrationProvider from three provider-supplied inputs: a RegistrationService, a
 * DeviceInfo and the IJsonConfig, which are handed to
 * RegistrationModule.provideRegistrationProvider. Each get() queries the providers in that
 * left-to-right order before the module method runs, so an exception from any of them stops the
 * build. When RegistrationServiceFactory is wired in as the service provider, resolving a
 * registration provider also resolves a Retrofit. A null result is refused with
 * NullPointerException.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.services.RegistrationService;
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider;
import com.jalvazo.common.internal.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationProviderFactory implements Factory<IRegistrationProvider> {
  private final RegistrationModule module;

  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<IJsonConfig> jsonConfigProvider;

  public RegistrationProviderFactory(
      RegistrationModule module,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<IJsonConfig> jsonConfigProvider) {
    // Asserts run only with assertions enabled; without them a null provider is kept and fails
    // with NullPointerException at get().
    assert module != null;
    this.module = module;
    assert registrationServiceProvider != null;
    this.registrationServiceProvider = registrationServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert jsonConfigProvider != null;
    this.jsonConfigProvider = jsonConfigProvider;
  }

  @Override
  public IRegistrationProvider get() {
    // No instance is kept, so two get() calls run the module method twice and may return different
    // objects.
    return Preconditions.checkNotNull(
        module.provideRegistrationProvider(
            registrationServiceProvider.get(),
            deviceInfoProvider.get(),
            jsonConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegistrationProvider> create(
      RegistrationModule module,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<IJsonConfig> jsonConfigProvider) {
    return new RegistrationProviderFactory(
        module, registrationServiceProvider, deviceInfoProvider, jsonConfigProvider);
  }
}
