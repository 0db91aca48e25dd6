/*
 * Reports whether the device lies inside a latitude and longitude box. It uses the last known
 * location if that yields exactly one value within two seconds, and otherwise one location update
 * under the same limit; a second failure ends as an error.
 */
package com.jalvazo.common.internal.utils

import android.location.Location

import com.google.android.gms.location.LocationRequest

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class GeolocationChecker(provider: ReactiveLocationProvider, locationRequest: LocationRequest) {

    private val lastKnownLocation = provider.lastKnownLocation
    private val updatedLocation = provider.getUpdatedLocation(locationRequest)

    private fun currentLocation(): Single<Location> {
        return lastKnownLocation.singleOrError()
            .timeout(2L, TimeUnit.SECONDS)
            .onErrorResumeNext {
                updatedLocation
                    .singleOrError()
                    .timeout(2L, TimeUnit.SECONDS)
            }

    }

    fun checkLocation(tlLat: Double, tlLon: Double,
                      brLat: Double, brLon: Double) : Single<Boolean> {

        // The bounds are inclusive, and the top-left corner must hold the larger latitude: with
        // top-left (52, 13) and bottom-right (51, 14), a position at (51.5, 13.5) is accepted.
        return currentLocation().map { it.latitude in brLat..tlLat && it.longitude in tlLon..brLon }
    }
}
