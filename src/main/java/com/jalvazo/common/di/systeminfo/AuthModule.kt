/*
 * Wires authentication: the API base URL from the config, an AuthService on its own Retrofit, an
 * IAuthManager, and the AuthInterceptor that holds the service, the config and the manager.
 */
package com.jalvazo.common.di.systeminfo

import android.content.Context
import com.jalvazo.common.internal.config.abs.IAuthManager
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.jalvazo.common.internal.data.network.services.AuthService
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit

@Module
class AuthModule {

    /**
     * toHttpUrl throws IllegalArgumentException when apiUrl is not a well-formed http or https
     * URL.
     */
    @Provides
    fun provideConfigUrl(jsonConfig: IJsonConfig): HttpUrl = jsonConfig.apiUrl.toHttpUrl()

    @Provides
    fun provideAuthService(configUrl: HttpUrl): AuthService =
        Retrofit.Builder().baseUrl(configUrl).build().create(AuthService::class.java)

    @Provides
    fun provideAuthManager(context: Context): IAuthManager = object : IAuthManager {}

    @Provides
    fun provideAuthInterceptor(authService: AuthService, jsonConfig: IJsonConfig, authManager: IAuthManager): AuthInterceptor =
        AuthInterceptor(authService, jsonConfig, authManager)
}
