/*
 * Process-wide facade that SDK callers use to drive AR scanning. `startScan` and `stopScan` only
 * change `ArStateHandler`'s state, and that state's delegate starts or stops native recognition.
 * The object stores the registered BearCallbacks, which `IScanResultHandler`'s default methods
 * notify. It keeps at most one screenshot task at a time and throttles camera focus requests.
 */
package com.jalvazo.common.internal.scanning

import android.os.Handler
import com.jalvazo.common.internal.vuforia.BGLRenderer
import com.jalvazo.common.internal.vuforia.ScreenshotTask
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.IBearHandler
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import io.reactivex.subjects.PublishSubject

object ArScanHandler : FlashStatusManager(), IBearHandler, IScanResultHandler<BearCallback> {

    override val arStateObservingSubject: PublishSubject<ArStateChangeRegistrar> = ArStateHandler.arStateSubject

    override val arStateHandler: IArStateHandler = ArStateHandler

    /**
     * A plain mutable list that the `IScanResultHandler` default methods iterate.
     */
    override val scanStatusListeners: MutableList<BearCallback> = mutableListOf()

    /**
     * `Handler()` binds to the looper of the thread that first initializes this object, and throws
     * if that thread has no Looper.
     */
    private val mainHandler = Handler()

    private var lastFocusTime = 0L

    private var screenshotTask: ScreenshotTask? = null

    override fun addArStateListener(listener: IArStateListener): Boolean {
        return arStateHandler.arStateListeners.add(listener)
    }

    override fun cancelScreenshot() {
        screenshotTask?.cancel()
        screenshotTask = null
    }

    /**
     * Forcing IDLE from SCANNING only stops recognition; from PROCESSING it clears the native
     * state.
     */
    override fun cleanArView() {
        arStateHandler.arState = ArState.IDLE
    }

    override fun getCurrentArState(): ArState = arStateHandler.arState

    override fun registerBearCallback(callback: BearCallback): Boolean {
        return scanStatusListeners.add(callback)
    }

    override fun removeArStateListener(listener: IArStateListener): Boolean {
        return arStateHandler.arStateListeners.remove(listener)
    }

    override fun startScan() {
        // Starts only from IDLE, so a call during SCANNING or PROCESSING does nothing.
        if (arStateHandler.arState == ArState.IDLE) {
            arStateHandler.arState = ArState.SCANNING
            triggerCameraFocus()
        }
    }

    override fun stopScan() {
        if (arStateHandler.arState == ArState.SCANNING) {
            arStateHandler.arState = ArState.IDLE
        }
    }

    override fun takeScreenshot(callback: IBearHandler.ScreenshotCallback) {
        // Cancelling first keeps at most one screenshot task outstanding.
        cancelScreenshot()
        screenshotTask = BGLRenderer.takeScreenshot(callback)
    }

    override fun triggerCameraFocus() {
        // At most one trigger per second. For example, with `lastFocusTime` at 10000, a call at
        // 10800 is ignored and a call at 11001 fires.
        if (System.currentTimeMillis() - lastFocusTime > 1000) {
            lastFocusTime = System.currentTimeMillis()
            JNIApplication.triggerFocus()
            // Dropping the pending restore means continuous focus resumes 3000 ms after the latest
            // trigger, not after an earlier one.
            mainHandler.removeCallbacksAndMessages(null)
            // Return to continuous focus once the triggered focus has settled
            mainHandler.postDelayed({ JNIApplication.enableContinuousFocus() }, 3000)
        }
    }

    override fun unregisterBearCallback(callback: BearCallback): Boolean {
        return scanStatusListeners.remove(callback)
    }
}
