/*
 * Sends tracking events to a remote service: camera frames as PNG multipart uploads, asset views
 * and marker openings, each tagged with the device id. Each method builds a request from
 * TrackingService, moves it onto IO threads and subscribes silently with a callback object for
 * that event type. Only image uploads check the connection status first and time out after
 * timeoutSeconds.
 */
package com.jalvazo.common.internal.utils.tracking.customanalytics

import com.jalvazo.common.internal.data.network.services.TrackingService
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.session.LogSession
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class NetworkBearTracker(
        private val trackingService: TrackingService,
        private val deviceInfo: DeviceInfo,
        private val timeoutSeconds: Long
) : IBearTracker {

    override fun logImage(vId: String, frameType: RecognitionFrameType, byteBuffer: ByteBuffer) {
        // Reads capacity() bytes from the current position, so the buffer must be at position 0.
        // Otherwise get throws BufferUnderflowException, and a buffer that is already read cannot
        // be passed in again.
        val size = byteBuffer.capacity()
        val buffer = ByteArray(size)
        byteBuffer.get(buffer, 0, buffer.size)

        // A blank vId falls back to a fixed name, and the session id is read from LogSession when
        // the call is made. The body wraps the whole array, from offset 0 for size bytes.
        trackingService.logImage(
                deviceInfo.deviceId.toString(),
                vId.ifBlank { "camera-log" },
                LogSession.id(),
                frameType.value,
                MultipartBody.Part.createFormData(
                        "frame",
                        "camera-log.png",
                        buffer.toRequestBody("image/png".toMediaTypeOrNull(), 0, size)
                )
        )
                .withConnectionStatusCheck()
                .timeout(timeoutSeconds, TimeUnit.SECONDS)
                .runOnIoObsOnIo()
                .subscribeSilently(LogImageCallback)
    }

    /**
     * The asset id is sent as a string, with no connection check or timeout, unlike logImage.
     */
    override fun trackAsset(assetId: Int) {
        trackingService.trackAsset(
                deviceInfo.deviceId.toString(),
                assetId.toString()
        )
                .runOnIoObsOnIo()
                .subscribeSilently(TrackAssetCallback)
    }

    /**
     * Sends the marker's vId together with the id of the source it was opened from.
     */
    override fun trackMarkerOpening(markerVId: String, markerSource: MarkerSource) {
        trackingService.trackMarkerOpening(
                deviceInfo.deviceId.toString(),
                markerVId,
                markerSource.id
        )
                .runOnIoObsOnIo()
                .subscribeSilently(TrackMarkerCallback)
    }

}
