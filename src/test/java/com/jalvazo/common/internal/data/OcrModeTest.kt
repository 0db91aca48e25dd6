/*
 * Builds a bridge with OCR switched on from the shipped component's parts and checks how frames
 * reach the OCR service. A FRAME is sent only when no request is in flight, and TIMEOUT and STOP
 * frames are not sent. Each outcome, recognised or failed, frees the handler for the next frame.
 * The engine's own marker recognition is ignored in this mode.
 */
package com.jalvazo.common.internal.data

import com.jalvazo.common.di.dagger.modules.BridgeModule
import com.jalvazo.common.di.systeminfo.NetworkModule
import com.jalvazo.common.di.systeminfo.ServiceModule
import com.jalvazo.common.internal.bridge.ArBridge
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.OCRService
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.scanning.abs.IOCRHandler
import com.jalvazo.common.internal.utils.tracking.customanalytics.RecognitionFrameType
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

/** With OCR on, frames go to the OCR service one at a time. */
@RunWith(RobolectricTestRunner::class)
class OcrModeTest {

    private val heard = HeardCallback()
    private var requests = 0
    private lateinit var ocrHandler: IOCRHandler

    @Before
    fun setUp() {
        Backend.start()
        ArScanHandler.cleanArView()
        ArScanHandler.registerBearCallback(heard)
    }

    @After
    fun tearDown() {
        ArScanHandler.unregisterBearCallback(heard)
    }

    /** The shipped graph's bridge, joined again by its modules with OCR on and the OCR calls counted. */
    private fun ocrBridge(timeoutSeconds: Long): ArBridge {
        val component = Robolectric.buildActivity(ArActivity::class.java).setup().get().component
        val base = component.mainBridge as ArBridge
        // Delegation keeps every other setting of the shipped config; only the OCR switch and its
        // timeout change.
        val config = object : IJsonConfig by component.jsonConfig {
            override val useOcr = true
            override val ocrTimeoutSeconds = timeoutSeconds
        }
        val network = NetworkModule()
        val service = ServiceModule().provideOcrService(
            network.provideRetrofit(network.provideOkHttpClient(), network.provideApiUrl(config)))
        val counted = object : OCRService {
            // Counts each call as it is made, before any response, so requests reflects the frames
            // handed to the service.
            override fun recoImage(frame: MultipartBody.Part) = service.recoImage(frame).also { requests++ }
        }
        val module = BridgeModule()
        ocrHandler = module.provideOcrHandler(counted, config)
        // Everything but the OCR handler and the config is taken from the shipped bridge.
        return module.provideArBridge(base.qrCodeParser, base.markerParser, base.tracker, base.dataSender,
            base.contentDownloader, ocrHandler, config)
    }

    @Test
    fun recognisedFrameOpensItsMarkerOneRequestAtATime() {
        val bridge = ocrBridge(10)
        val clears = JNIApplication.clearCount
        bridge.sendFrameBuffer("", RecognitionFrameType.FRAME, Backend.image("cup.png"))
        // Sent while the first request is still in flight, so it is dropped and requests stays at
        // 1.
        bridge.sendFrameBuffer("", RecognitionFrameType.FRAME, Backend.image("poster.png"))
        // the engine's own recognition is not used in OCR mode
        bridge.recognizedMarker("poster")
        assertEquals(1, requests)
        waitUntil { heard.calls.isNotEmpty() }
        assertEquals(listOf("marker 1 [11, 12]"), heard.calls)
        // The outcome cleared the engine once.
        assertEquals(clears + 1, JNIApplication.clearCount)

        // the outcome refreshed OCR, so the next frame is sent
        bridge.sendFrameBuffer("", RecognitionFrameType.FRAME, Backend.image("poster.png"))
        waitUntil { heard.calls.size == 2 }
        // The third frame is the second request, and its reply names marker 2 with asset 21.
        assertEquals(listOf(2, "marker 2 [21]"), listOf(requests, heard.calls[1]))
    }

    @Test
    fun timeoutAndStopFramesAreSkipped() {
        val bridge = ocrBridge(10)
        bridge.sendFrameBuffer("", RecognitionFrameType.TIMEOUT, Backend.image("cup.png"))
        bridge.sendFrameBuffer("", RecognitionFrameType.STOP, Backend.image("cup.png"))
        // Neither frame type reaches the service, so nothing is counted.
        assertEquals(0, requests)
    }

    @Test
    fun failedRequestFreesTheNextFrameAndTimeoutStopsCloudRecognition() {
        val bridge = ocrBridge(1)
        bridge.sendFrameBuffer("", RecognitionFrameType.FRAME, ByteBuffer.wrap(byteArrayOf(1, 2, 3)))
        // Right after the send the handler counts as busy.
        assertTrue(ocrHandler.isServiceInProgress())
        waitUntil { !ocrHandler.isServiceInProgress() }
        // Once the failed request has ended the handler is free, so this frame goes out as the
        // second request.
        bridge.sendFrameBuffer("", RecognitionFrameType.FRAME, ByteBuffer.wrap(byteArrayOf(4, 5, 6)))
        assertEquals(2, requests)
        waitUntil { heard.calls.isNotEmpty() }
        // The only outcome heard is not recognised; the failed request reports no error to the
        // callback.
        assertEquals(listOf("not recognized"), heard.calls)
    }
}
