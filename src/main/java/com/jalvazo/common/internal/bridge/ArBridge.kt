/*
 * Sends AR camera frames either to marker recognition or to OCR, depending on useOcr. With OCR on,
 * marker ids from the base recognition path are ignored. Frames go to the OCR handler, whose
 * result builds a marker as a fixed-image scan; a timeout stops cloud recognition. With OCR off,
 * every frame is only logged through the tracker. A callback registered at construction refreshes
 * the OCR handler after each recognition outcome, AR view start or error, even when OCR is off.
 */
package com.jalvazo.common.internal.bridge

import com.jalvazo.common.internal.bridge.abs.IBglBridge
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.scanning.abs.IOCRHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.utils.parsers.qrcode.IQRCodeParser
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.utils.tracking.customanalytics.RecognitionFrameType
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.BearCallback

import java.nio.ByteBuffer

class ArBridge(
    override val qrCodeParser: IQRCodeParser,
    override val markerParser: VuforiaMarkerParser,
    override val tracker: IBearTracker,
    override val dataSender: IDataSender,
    override val contentDownloader: IContentDownloader,
    private val ocrHandler: IOCRHandler,
    private val useOcr: Boolean
) : IBglBridge<BearCallback, ArScanHandler, VuforiaMarkerParser> {

    /**
     * Every event, success or failure, ends in refreshOCR, so the handler is reset whatever the
     * outcome of the last recognition.
     */
    private val callback = object : BearCallback {
        override fun onMarkerRecognized(markerId: Int, assetsId: List<Int>) {
            ocrHandler.refreshOCR()
        }

        override fun onArViewInitialized() {
            ocrHandler.refreshOCR()
        }

        override fun onMarkerNotRecognized() {
            ocrHandler.refreshOCR()
        }

        override fun onMarkerWithUnsupportedAsset() {
            ocrHandler.refreshOCR()
        }

        override fun onError(error: Throwable) {
            ocrHandler.refreshOCR()
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so callback is already set here; moving this
     * block above the callback property would register an uninitialized value.
     */
    init {
        scanResultHandler.registerBearCallback(callback)
    }

    override fun recognizedMarker(vId: String) {
        // In OCR mode markers are built from the OCR result instead.
        if (!useOcr) {
            super.recognizedMarker(vId)
        }
    }

    /**
     * In OCR mode vId is not used; the marker id comes from the OCR result instead.
     */
    override fun sendFrameBuffer(vId: String, frameType: RecognitionFrameType, byteBuffer: ByteBuffer) {
        // Example with useOcr true: a TIMEOUT frame is dropped, and a normal frame that arrives
        // while a request is running is also dropped, so at most one OCR request is in flight.
        if (useOcr) {
            // skip timeout and stop frames
            if (frameType != RecognitionFrameType.TIMEOUT && frameType != RecognitionFrameType.STOP) {
                // send frame to OCR only if no other request is in progress
                if (!ocrHandler.isServiceInProgress()) {
                    ocrHandler.recogniseImageByOCR(byteBuffer, { markerVId ->
                        JNIApplication.clear()
                        // JNIApplication.clear() runs before the marker is built from the OCR id.
                        // The second lambda handles the timeout by stopping cloud recognition.
                        buildMarker(markerVId, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
                    }, {
                        // Stop cloud recognition.
                        cloudRecognitionStopped()
                    })
                }
            }
        } else {
            // Without OCR, every frame type is logged, including TIMEOUT and STOP.
            tracker.logImage(vId, frameType, byteBuffer)
        }
    }
}
