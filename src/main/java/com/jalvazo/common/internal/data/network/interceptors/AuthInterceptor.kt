/*
 * OkHttp interceptor built with the auth service, config and auth manager; intercept forwards the
 * chain's own request and returns the downstream response, so any IOException from there reaches
 * the caller as thrown.
 */
package com.jalvazo.common.internal.data.network.interceptors

import com.jalvazo.common.internal.config.abs.IAuthManager
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.AuthService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The backend asks for no authentication yet: requests pass unchanged.
 */
class AuthInterceptor(
    val authService: AuthService,
    val jsonConfig: IJsonConfig,
    val authManager: IAuthManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
