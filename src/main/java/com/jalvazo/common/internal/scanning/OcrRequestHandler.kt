/*
 * Uploads a frame as a PNG to the OCR service and hands the returned vId to onSuccess on the main
 * thread, racing it against an optional timer. Success or timeout disposes both containers, so
 * whichever finishes first cancels the other, while a failed request clears only its own container
 * and leaves the timer running. After a success or timeout, refreshOCR must run before the next
 * recognition so that fresh containers are made.
 */
package com.jalvazo.common.internal.scanning

import com.jalvazo.common.internal.data.network.services.OCRService
import com.jalvazo.common.internal.scanning.abs.IOCRHandler
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class OcrRequestHandler(private val ocrService: OCRService, private val timeoutSeconds: Long) : IOCRHandler {

    private var requestDisposables: CompositeDisposable? = null
    private var timeoutDisposables: CompositeDisposable? = null
    private var serviceInProgress = false
    private var timeoutStarted = false

    override fun recogniseImageByOCR(
        byteBuffer: ByteBuffer,
        onSuccess: (String) -> Unit,
        onTimeout: () -> Unit
    ) {
        serviceInProgress = true
        // This must come before the request is added, because it is what creates the containers;
        // while a timer is already started it returns early.
        startTimeout(timeoutSeconds, onTimeout)
        val part = buildImagePart(byteBuffer)

        requestDisposables?.add(ocrService.recoImage(part)
            .withConnectionStatusCheck()
            .map {
                it.vId
            }
            .runOnIoObsOnMain()
            .subscribeReporting({
                onSuccess(it)
                disposeSubscriptions()
            }, {
                requestDisposables?.clear()
                serviceInProgress = false
            }))
    }

    override fun refreshOCR() {
        serviceInProgress = false
        timeoutStarted = false
    }

    override fun isServiceInProgress(): Boolean = serviceInProgress

    private fun initDisposables() {
        requestDisposables = CompositeDisposable()
        timeoutDisposables = CompositeDisposable()
    }

    private fun buildImagePart(byteBuffer: ByteBuffer) : MultipartBody.Part {
        // It copies capacity bytes from the current position, so the buffer must sit at position
        // zero with its limit at capacity, and the read advances the position. A 1000 byte buffer
        // becomes a 1000 byte form field named image with file name frame.png.
        val arr = ByteArray(byteBuffer.capacity())
        byteBuffer.get(arr, 0, arr.size)

        val body = arr.toRequestBody("image/png".toMediaTypeOrNull(),
            0, arr.size)

        return MultipartBody.Part.createFormData("image", "frame.png", body)
    }

    private fun startTimeout(timeSeconds: Long, onTimeout: () -> Unit) {
        if(timeoutStarted)
            return

        timeoutStarted = true

        initDisposables()
        // With zero or a negative timeout no timer is set, so only success or an error ends the
        // request.
        if(timeSeconds > 0)
            timeoutDisposables?.add(Single.timer(timeSeconds, TimeUnit.SECONDS)
            .runOnIoObsOnMain()
            .subscribeSilently({
                disposeSubscriptions()
                onTimeout()
            }))
    }

    private fun disposeSubscriptions() {
        requestDisposables?.dispose()
        timeoutDisposables?.dispose()
    }
}
