/*
 * Wraps a screenshot callback so a cancelled request stays silent: ScreenshotSuccess and
 * ScreenshotFailure check isCancelled before reporting a saved file's content URI or the error.
 */
package com.jalvazo.common.internal.vuforia

import com.jalvazo.common.sdk.IBearHandler
import java.io.File
import javax.microedition.khronos.opengles.GL10

/**
 * A queued screenshot request. Cancelling runs onCancel, which drops it from the queue.
 */
class ScreenshotTask(val callback: IBearHandler.ScreenshotCallback) {

    var onCancel: (() -> Unit)? = null

    /**
     * Volatile, so a cancel made on one thread is seen by a result callback on another.
     */
    @Volatile
    var isCancelled = false
        private set

    fun cancel() {
        // The flag is set before onCancel runs, so a result arriving meanwhile is already dropped.
        isCancelled = true
        onCancel?.invoke()
    }
}

internal class ScreenshotSuccess(
        private val task: ScreenshotTask,
        private val renderer: BGLRenderer,
        private val gl: GL10
) : (File) -> Unit {
    override fun invoke(file: File) {
        if (!task.isCancelled) task.callback.onScreenshotTaken(renderer.contentUriFromFile(file))
    }
}

internal class ScreenshotFailure(private val task: ScreenshotTask) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (!task.isCancelled) task.callback.onScreenshotFailed(error)
    }
}
