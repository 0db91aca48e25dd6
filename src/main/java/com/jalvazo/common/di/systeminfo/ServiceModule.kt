/*
 * Turns the four backend service interfaces into Retrofit implementations, all from the Retrofit
 * the graph provides, so they share its base URL, OkHttp client, Gson converter and RxJava 2
 * adapter.
 */
package com.jalvazo.common.di.systeminfo

import com.jalvazo.common.internal.data.network.services.AssetsService
import com.jalvazo.common.internal.data.network.services.MarkersService
import com.jalvazo.common.internal.data.network.services.OCRService
import com.jalvazo.common.internal.data.network.services.TrackingService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ServiceModule {

    @Provides
    fun provideAssetsService(retrofit: Retrofit): AssetsService = retrofit.create(AssetsService::class.java)

    /**
     * MarkersService is what ArProvider calls for each marker lookup.
     */
    @Provides
    fun provideMarkersService(retrofit: Retrofit): MarkersService = retrofit.create(MarkersService::class.java)

    @Provides
    fun provideOcrService(retrofit: Retrofit): OCRService = retrofit.create(OCRService::class.java)

    @Provides
    fun provideTrackingService(retrofit: Retrofit): TrackingService = retrofit.create(TrackingService::class.java)
}
