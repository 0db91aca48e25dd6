/*
 * With the shipped config, frames handed to the main bridge go to the backend's image log with
 * their vId, frame type and session id. An asset click is both tracked under assets and passed to
 * the callback.
 */
package com.jalvazo.common.internal.data

import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.utils.session.LogSession
import com.jalvazo.common.internal.utils.tracking.customanalytics.RecognitionFrameType
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With OCR off (the shipped config) frames are logged, and asset clicks tracked. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    @Test
    fun framesAreLoggedAsUploadsAndAssetClicksTracked() {
        Backend.start()
        val heard = HeardCallback()
        ArScanHandler.registerBearCallback(heard)
        val component = Robolectric.buildActivity(ArActivity::class.java).setup().get().component
        // Unique per run, since the backend's log keeps entries from earlier runs.
        val vId = "log-${System.nanoTime()}"
        val unnamed = Backend.tracked("images").count { it["vId"].asString == "camera-log" }

        component.mainBridge.sendFrameBuffer(vId, RecognitionFrameType.FRAME, Backend.image("cup.png"))
        component.mainBridge.sendFrameBuffer(vId, RecognitionFrameType.STOP, Backend.image("poster.png"))
        // A blank vId is logged under "camera-log" instead, which the wait below counts.
        component.mainBridge.sendFrameBuffer(" ", RecognitionFrameType.FRAME, Backend.image("cup.png"))
        waitUntil { Backend.tracked("images").count { it["vId"].asString == vId } == 2 }
        val logs = Backend.tracked("images").filter { it["vId"].asString == vId }
        // The STOP frame is logged too, as "stop".
        assertEquals(setOf("frame", "stop"), logs.map { it["frameType"].asString }.toSet())
        logs.forEach {
            assertEquals(LogSession.id(), it["sessionId"].asString)
            assertEquals(73, it["frame"].asInt)
        }
        waitUntil { Backend.tracked("images").count { it["vId"].asString == "camera-log" } == unnamed + 1 }

        // Taken from the clock, so it is unlikely to match a click tracked in an earlier run.
        val assetId = (System.nanoTime() % 100000).toInt()
        component.actionsBridge.assetClicked(assetId)
        waitUntil { Backend.tracked("assets").any { it["assetId"].asString == "$assetId" } }
        // The callback hears the click as well.
        waitUntil { "asset $assetId" in heard.calls }
        ArScanHandler.unregisterBearCallback(heard)
    }
}
