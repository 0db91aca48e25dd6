/*
 * Draws each GL frame through the native renderer and serves screenshot requests from a queue
 * shared by the whole process. takeScreenshot queues a task from any thread. onDrawFrame runs on
 * the GL thread, takes at most one task per frame and reads the framebuffer into a bitmap. The
 * bitmap is then flipped, rotated and saved on IO threads, and the task is told of success or
 * failure. Display and surface-size changes set viewportChanged, so that on the next frame the
 * current rotation and size reach JNIRenderer, but only once the view has set isCreated.
 */
package com.jalvazo.common.internal.vuforia

import android.app.Activity
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.net.Uri
import android.opengl.GLSurfaceView
import androidx.core.content.FileProvider
import com.jalvazo.common.internal.utils.extensions.flip
import com.jalvazo.common.internal.utils.extensions.rotate
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.save
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils
import com.jalvazo.common.jni.JNIRenderer
import com.jalvazo.common.sdk.IBearHandler
import com.vuforia.Vuforia
import io.reactivex.Single
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

internal class BGLRenderer(
        private val fileUtils: IBearFileUtils,
        private val activity: Activity
) : GLSurfaceView.Renderer, DisplayManager.DisplayListener {

    companion object {

        /**
         * Shared by every renderer instance. Compound steps lock on the queue object itself.
         */
        val queue: Queue<ScreenshotTask> = ConcurrentLinkedQueue()

        @JvmStatic
        fun cancelScreenshotTasks() {
            // Cancels every pending task, then empties the queue.
            synchronized(queue) {
                queue.forEach { it.cancel() }
                queue.clear()
            }
        }

        @JvmStatic
        fun takeScreenshot(callback: IBearHandler.ScreenshotCallback): ScreenshotTask {
            val screenshotTask = ScreenshotTask(callback)
            synchronized(queue) {
                queue.add(screenshotTask)
            }
            // The cancel hook is attached after the task is queued, so cancelling the returned
            // task takes it back out of the queue.
            screenshotTask.onCancel = RemoveTaskAction(screenshotTask)
            return screenshotTask
        }

    }

    @Volatile
    var isCreated = false
    private var viewportChanged = false
    private var width = 0
    private var height = 0

    private fun getBitmap(gl: GL10): Bitmap {
        // Two bytes per pixel for RGB565; for example, 1080x1920 needs 4,147,200 bytes.
        val bitmapBuffer = ByteBuffer.allocateDirect(width * height * 2)
        bitmapBuffer.order(ByteOrder.nativeOrder())
        // glReadPixels returns rows starting at the bottom left, so the raw bitmap is in GL row
        // order. onDrawFrame then applies flip and rotate before saving.
        gl.glReadPixels(0, 0, width, height, GL10.GL_RGB, GL10.GL_UNSIGNED_SHORT_5_6_5, bitmapBuffer)
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                .apply {
                    copyPixelsFromBuffer(bitmapBuffer)
                    bitmapBuffer.clear()
                }
    }

    private fun glSurfaceChanged() {
        // If isCreated is false, viewportChanged stays set, so the update is tried again on later
        // frames.
        if (isCreated) {
            JNIRenderer.onGlSurfaceChanged(
                    activity.windowManager.defaultDisplay.rotation,
                    width,
                    height
            )
            viewportChanged = false
        }
    }

    internal fun contentUriFromFile(file: File): Uri {
        return try {
            FileProvider.getUriForFile(
                    activity.applicationContext,
                    activity.applicationContext.packageName + ".fileprovider",
                    file
            )
        } catch (iae: IllegalArgumentException) {
            Uri.fromFile(file)
        }
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        // Only sets a flag. The native update happens on the GL thread in the next onDrawFrame.
        viewportChanged = true
    }

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDrawFrame(gl: GL10) {
        if (viewportChanged) {
            glSurfaceChanged()
        }

        if (isCreated) {
            JNIRenderer.onGlDrawFrame()
        }

        // Reads the pixels here, on the GL thread while the context is current. Flipping, rotating
        // and saving run on IO threads.
        synchronized(queue) {
            if (queue.size > 0) {
                val task = queue.poll()
                Single.just(getBitmap(gl))
                        .map { bitmap -> rotate(flip(bitmap), 180F) }
                        .map { bitmap -> bitmap.save(fileUtils.getNewScreenshotName()) }
                        .runOnIoObsOnIo()
                        .subscribeReporting(
                                ScreenshotSuccess(task, this, gl),
                                ScreenshotFailure(task)
                        )
            }
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        this.width = width
        this.height = height

        // The flag is set first, so that if native rendering is not created yet, later frames
        // retry the update.
        viewportChanged = true

        // Vuforia gets the new size whether or not isCreated is set.
        Vuforia.onSurfaceChanged(width, height)

        glSurfaceChanged()
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        Vuforia.onSurfaceCreated()
    }

}
