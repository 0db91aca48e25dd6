/*
 * Supplies the parts of GeolocationChecker: a ReactiveLocationProvider built on the graph's
 * Context and a LocationRequest, which the checker receives together.
 */
package com.jalvazo.common.di

import android.content.Context

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.jalvazo.common.internal.utils.GeolocationChecker

import dagger.Module
import dagger.Provides

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@Module
class LocationModule {

    @Provides
    fun provideReactiveLocationProvider(context: Context): ReactiveLocationProvider = ReactiveLocationProvider(context)

    /**
     * One high-accuracy fix: the checker waits for a single update.
     */
    @Provides
    fun provideLocationRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).setMaxUpdates(1).build()

    @Provides
    fun provideGeolocationChecker(locationProvider: ReactiveLocationProvider, locationRequest: LocationRequest): GeolocationChecker =
        GeolocationChecker(locationProvider, locationRequest)
}
