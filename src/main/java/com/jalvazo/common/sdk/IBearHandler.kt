/*
 * Besides flash control from IFlashStatusHandler, it takes state listeners and BearCallbacks,
 * starts and stops scanning, and requests or cancels screenshots whose outcome returns through
 * ScreenshotCallback.
 */
package com.jalvazo.common.sdk

import android.net.Uri
import com.jalvazo.common.sdk.listeners.flash.IFlashStatusHandler
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import io.reactivex.subjects.PublishSubject

/**
 * The SDK's API for the app: scan control, AR state, flash, focus and screenshots.
 */
interface IBearHandler : IFlashStatusHandler {

    /**
     * Emits old/new state pairs; being a PublishSubject, it gives late subscribers no earlier
     * changes.
     */
    val arStateObservingSubject: PublishSubject<ArStateChangeRegistrar>

    fun addArStateListener(listener: IArStateListener): Boolean
    fun removeArStateListener(listener: IArStateListener): Boolean
    fun registerBearCallback(callback: BearCallback): Boolean
    fun unregisterBearCallback(callback: BearCallback): Boolean
    fun startScan()
    fun stopScan()
    fun cleanArView()
    fun getCurrentArState(): ArState
    fun takeScreenshot(callback: ScreenshotCallback)
    fun cancelScreenshot()
    fun triggerCameraFocus()

    /**
     * ScreenshotSuccess and ScreenshotFailure call these only while their task is not cancelled.
     */
    interface ScreenshotCallback {
        fun onScreenshotTaken(uri: Uri)
        fun onScreenshotFailed(error: Throwable)
    }
}
