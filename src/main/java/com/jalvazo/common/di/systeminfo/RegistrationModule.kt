/*
 * Creates the Retrofit RegistrationService and binds IRegistrationProvider to a
 * RegistrationProvider holding that service, DeviceInfo and the config.
 */
package com.jalvazo.common.di.systeminfo

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.RegistrationService
import com.jalvazo.common.internal.data.providers.RegistrationProvider
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider
import com.jalvazo.common.internal.utils.DeviceInfo
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RegistrationModule {

    /**
     * The Retrofit taken here is NetworkModule's, so the service shares its client, base URL and
     * Gson converter.
     */
    @Provides
    fun provideRegistrationService(retrofit: Retrofit): RegistrationService =
        retrofit.create(RegistrationService::class.java)

    @Provides
    fun provideRegistrationProvider(
        registrationService: RegistrationService,
        deviceInfo: DeviceInfo,
        jsonConfig: IJsonConfig
    ): IRegistrationProvider = RegistrationProvider(registrationService, deviceInfo, jsonConfig)
}
