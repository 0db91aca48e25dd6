/*
 * Contract for turning a recognised marker into outcomes on a scan result handler: a marker can be
 * parsed from a numeric id, a vId string or a Marker, and the GF and non-GF variants are declared
 * separately. Defaults cover the non-GF opening and the reset, and ArActivity passes its
 * permission results to geoPermissionDispatcher.
 */
package com.jalvazo.common.internal.utils.parsers.vuforia

import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.scanning.IScanResultHandler
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.listeners.scan.ArState

interface IMarkerParser<C : BearCallback, H : IScanResultHandler<C>> {

    val scanResultHandler: H

    val geoPermissionDispatcher: DefaultPermissionDispatcherImpl

    fun parse(id: Int, markerSource: MarkerSource, trackingMode: TrackingMode)

    fun parse(vId: String, markerSource: MarkerSource, trackingMode: TrackingMode)

    fun parseMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode)

    fun parseGFMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode)

    /**
     * Opens the marker: the callbacks hear its id and assets, or that it has no asset to show.
     */
    fun parseNonGFMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // An empty asset list reports the marker as unsupported instead of recognised with no
        // assets.
        if (marker.assets.isEmpty()) {
            scanResultHandler.onMarkerWithUnsupportedAsset()
        } else {
            scanResultHandler.onMarkerRecognized(marker.id, marker.assets)
        }
    }

    fun parseNetworkError(throwable: Throwable)

    fun resetArState() {
        // The native side is cleared before the shared state returns to IDLE.
        JNIApplication.clear()
        scanResultHandler.arStateHandler.arState = ArState.IDLE
    }

    fun openWebView(url: String)
}
