/*
 * Creates SystemAppInfoService from the graph's Retrofit and binds ISystemAppInfoProvider to a
 * SystemAppInfoProvider holding that service and the config.
 */
package com.jalvazo.common.di.systeminfo

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.SystemAppInfoService
import com.jalvazo.common.internal.data.providers.SystemAppInfoProvider
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SystemAppInfoModule {

    @Provides
    fun provideSystemAppInfoService(retrofit: Retrofit): SystemAppInfoService =
        retrofit.create(SystemAppInfoService::class.java)

    /**
     * Each call builds a new SystemAppInfoProvider, and the component wraps this binding in no
     * DoubleCheck.
     */
    @Provides
    fun provideSystemAppInfoProvider(systemAppInfoService: SystemAppInfoService, jsonConfig: IJsonConfig): ISystemAppInfoProvider =
        SystemAppInfoProvider(systemAppInfoService, jsonConfig)
}
