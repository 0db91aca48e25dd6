/*
 * Builds the shared HTTP stack: a default OkHttpClient, the base URL from the config, and a
 * Retrofit that decodes JSON with Gson and lets service methods return RxJava 2 types such as
 * Single.
 */
package com.jalvazo.common.di.systeminfo

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    fun provideApiUrl(jsonConfig: IJsonConfig): HttpUrl = jsonConfig.apiUrl.toHttpUrl()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so apiUrl must end with one.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, apiUrl: HttpUrl): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(apiUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
