package com.jalvazo.common.internal.utils.tracking.customanalytics

import java.nio.ByteBuffer

interface IBearTracker {
    fun logImage(vId: String, frameType: RecognitionFrameType, byteBuffer: ByteBuffer)
    fun trackAsset(assetId: Int)
    fun trackMarkerOpening(markerVId: String, markerSource: MarkerSource)
}

/**
 * How a marker was reached; its id is sent with the opening.
 */
enum class MarkerSource(val id: Int) {
    SCAN(1)
}

/**
 * Why the engine sends a frame: a camera frame, or cloud recognition timing out or stopping.
 */
enum class RecognitionFrameType(val value: String) {
    FRAME("frame"),
    TIMEOUT("timeout"),
    STOP("stop")
}
