/*
 * Declares the callbacks the native engine and AR view raise, and IBglBridge, whose default
 * methods route them: marker recognitions to the tracker and the marker parser, QR text to the QR
 * parser, end of cloud recognition and asset clicks to the scan-result handler. Its type
 * parameters make the parser's handler type the one the bridge notifies.
 */
package com.jalvazo.common.internal.bridge.abs

import com.jalvazo.common.internal.scanning.IScanResultHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.utils.parsers.qrcode.IQRCodeParser
import com.jalvazo.common.internal.utils.parsers.vuforia.IMarkerParser
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.utils.tracking.customanalytics.RecognitionFrameType
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.internal.vuforia.abs.IJniHandler
import com.jalvazo.common.sdk.BearCallback
import java.nio.ByteBuffer

/**
 * Recognition events of the native engine.
 */
interface IBridge {
    fun recognizedMarker(vId: String)
    fun qrCodeRecognized(text: String)
    fun cloudRecognitionStopped()
    fun sendFrameBuffer(vId: String, frameType: RecognitionFrameType, byteBuffer: ByteBuffer)
}

/**
 * User actions on the AR view that the native engine reports.
 */
interface IActionsBridge {
    fun assetClicked(assetId: Int)
}

interface IBglBridge<C : BearCallback, H : IScanResultHandler<C>, P : IMarkerParser<C, H>> : IJniHandler {

    val qrCodeParser: IQRCodeParser
    val markerParser: P
    val tracker: IBearTracker
    val dataSender: IDataSender
    val contentDownloader: IContentDownloader

    /**
     * Read through the parser on every access rather than stored, so it always matches
     * markerParser.scanResultHandler.
     */
    val scanResultHandler: H
        get() = markerParser.scanResultHandler

    override fun recognizedMarker(vId: String) {
        // A marker found by scanning is always opened by vId with source SCAN and tracking mode
        // IMAGE_FIXED.
        buildMarker(vId, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
    }

    fun buildMarker(vId: String, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // Only this vId overload records the opening with the tracker, before parsing; the Int
        // overload below goes straight to the parser.
        tracker.trackMarkerOpening(vId, markerSource)
        markerParser.parse(vId, markerSource, trackingMode)
    }

    fun buildMarker(id: Int, markerSource: MarkerSource, trackingMode: TrackingMode) {
        markerParser.parse(id, markerSource, trackingMode)
    }

    override fun qrCodeRecognized(text: String) {
        qrCodeParser.parse(text)
    }

    override fun cloudRecognitionStopped() {
        scanResultHandler.onMarkerNotRecognized()
    }

    override fun assetClicked(assetId: Int) {
        // The click is tracked before the handler is told.
        tracker.trackAsset(assetId)
        scanResultHandler.onAssetClicked(assetId)
    }
}
