/*
 * Builds an ISystemAppInfoProvider from SystemAppInfoModule out of a SystemAppInfoService and an
 * IJsonConfig, both taken from providers on each get(). SystemAppInfoServiceFactory produces the
 * service type from a Retrofit instance, so a request here can reach through to the Retrofit
 * provider. Nothing is cached in this factory.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.services.SystemAppInfoService;
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemAppInfoProviderFactory implements Factory<ISystemAppInfoProvider> {

    private final SystemAppInfoModule module;

    /**
     * Read before the JSON config on every get(), since the service is the module's first
     * argument.
     */
    private final Provider<SystemAppInfoService> systemAppInfoServiceProvider;
    private final Provider<IJsonConfig> jsonConfigProvider;

    public SystemAppInfoProviderFactory(
            SystemAppInfoModule module,
            Provider<SystemAppInfoService> systemAppInfoServiceProvider,
            Provider<IJsonConfig> jsonConfigProvider) {

        assert module != null;
        assert systemAppInfoServiceProvider != null;
        assert jsonConfigProvider != null;

        this.module = module;
        this.systemAppInfoServiceProvider = systemAppInfoServiceProvider;
        this.jsonConfigProvider = jsonConfigProvider;
    }

    @Override
    public ISystemAppInfoProvider get() {
        // A null from provideSystemAppInfoProvider is not passed on; checkNotNull throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideSystemAppInfoProvider(
                        systemAppInfoServiceProvider.get(),
                        jsonConfigProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Mirrors the constructor's parameters; the returned Factory creates nothing until its get()
     * is called.
     */
    public static Factory<ISystemAppInfoProvider> create(
            SystemAppInfoModule module,
            Provider<SystemAppInfoService> systemAppInfoServiceProvider,
            Provider<IJsonConfig> jsonConfigProvider) {
        return new SystemAppInfoProviderFactory(module, systemAppInfoServiceProvider, jsonConfigProvider);
    }
}
