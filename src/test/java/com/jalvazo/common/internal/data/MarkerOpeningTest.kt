/*
 * Drives the AR bridge built by ArActivity's component and checks what reaches the registered
 * HeardCallback. A recognised marker id yields one marker outcome, leaves the scan state in
 * PROCESSING and adds an opening to the backend's tracking log. An id the backend lacks, or a
 * request made while offline, resets the state to IDLE and reports the error.
 */
package com.jalvazo.common.internal.data

import com.jalvazo.common.internal.bridge.ArBridge
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A recognised marker is fetched from the backend and opened. */
@RunWith(RobolectricTestRunner::class)
class MarkerOpeningTest {

    private val heard = HeardCallback()
    private lateinit var bridge: ArBridge

    @Before
    fun setUp() {
        Backend.start()
        // ArScanHandler is reached statically, so its state and callbacks outlive a test; this
        // puts the state back to IDLE first.
        ArScanHandler.cleanArView()
        ArScanHandler.registerBearCallback(heard)
        bridge = Robolectric.buildActivity(ArActivity::class.java).setup().get().component.mainBridge as ArBridge
    }

    @After
    fun tearDown() {
        ArScanHandler.unregisterBearCallback(heard)
    }

    @Test
    fun recognisedVIdOpensTheMarkerAndTracksTheOpening() {
        // The tracking log keeps entries from earlier runs, so the test waits for the count to
        // rise above this baseline rather than for a fixed number.
        val openings = Backend.tracked("markers").count { it["vId"].asString == "cup" }
        bridge.recognizedMarker("cup")
        waitUntil { heard.calls.isNotEmpty() }
        assertEquals(listOf("marker 1 [11, 12]"), heard.calls)
        assertEquals(ArState.PROCESSING, ArScanHandler.getCurrentArState())
        waitUntil { Backend.tracked("markers").count { it["vId"].asString == "cup" && it["source"].asString == "1" } > openings }
    }

    @Test
    fun markerFetchedByIdWithoutAssetsIsUnsupported() {
        bridge.buildMarker(3, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        waitUntil { heard.calls.isNotEmpty() }
        assertEquals(listOf("unsupported"), heard.calls)
    }

    @Test
    fun unknownMarkerAndNetworkErrorResetTheStateAndReportError() {
        ArScanHandler.startScan()
        val clears = JNIApplication.clearCount
        bridge.recognizedMarker("nope")
        waitUntil { heard.calls.isNotEmpty() }
        assertEquals(listOf("error HttpException HTTP 404 Not Found"), heard.calls)
        assertEquals(ArState.IDLE, ArScanHandler.getCurrentArState())
        // The 404 also cleared the engine once.
        assertEquals(clears + 1, JNIApplication.clearCount)

        ArScanHandler.startScan()
        offline {
            bridge.buildMarker(1, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
            // The 404 is already the first entry, so the offline failure is awaited as the second.
            waitUntil { heard.calls.size == 2 }
        }
        assertEquals("error ConnectException No network connection", heard.calls[1])
        assertEquals(ArState.IDLE, ArScanHandler.getCurrentArState())
    }
}
