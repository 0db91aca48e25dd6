package com.jalvazo.common.data.remote.markers

import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.data.entities.rest.RestMarker
import com.jalvazo.common.internal.data.network.services.MarkersService
import com.jalvazo.common.internal.utils.DeviceInfo
import io.reactivex.Single

/**
 * Fetches markers from the backend for this device. An unknown marker fails with the service's HTTP error.
 */
class ArProvider(private val markersService: MarkersService, private val deviceInfo: DeviceInfo) {

    fun getMarker(id: Int): Single<Marker> = markersService.getMarker(id, deviceInfo.deviceId).map { it.toMarker() }

    fun getMarker(vId: String): Single<Marker> = markersService.getMarker(vId, deviceInfo.deviceId).map { it.toMarker() }

    private fun RestMarker.toMarker() = Marker(id, vId, isGf, tlLat, tlLon, brLat, brLon, assets)
}
