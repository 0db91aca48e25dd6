/*
 * Turns a Retrofit instance into a SystemAppInfoService by calling
 * SystemAppInfoModule.provideSystemAppInfoService with whatever retrofitProvider returns at each
 * get(). The service it yields is the first input of SystemAppInfoProviderFactory.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.network.services.SystemAppInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SystemAppInfoServiceFactory implements Factory<SystemAppInfoService> {

    private final SystemAppInfoModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SystemAppInfoServiceFactory(SystemAppInfoModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        assert retrofitProvider != null;

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SystemAppInfoService get() {
        // Retrofit is looked up on every call and the factory keeps no service; a null service
        // from the module becomes a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideSystemAppInfoService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SystemAppInfoService> create(SystemAppInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new SystemAppInfoServiceFactory(module, retrofitProvider);
    }
}
