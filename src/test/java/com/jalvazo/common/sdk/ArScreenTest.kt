/*
 * Checks the AR screen and the scan handler it drives, through the JNIApplication and JNIRenderer
 * fields the tests read. The activity puts the GL view on screen and passes its lifecycle on, and
 * the scan states drive the engine's recognition and clears. Flash and focus change only when they
 * must, results reach callbacks on the main thread, and a screenshot is taken from the next drawn
 * frame. Each test starts from IDLE, with flash off and zeroed counters, because the handler's
 * state is shared across tests.
 */
package com.jalvazo.common.sdk

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.jalvazo.common.internal.bridge.ArBridge
import com.jalvazo.common.internal.data.waitUntil
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.vuforia.BEARGLView
import com.jalvazo.common.internal.vuforia.BGLRenderer
import com.jalvazo.common.internal.utils.file.FilePathManager
import com.jalvazo.common.internal.utils.file.FileUtils
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.jni.JNIRenderer
import com.jalvazo.common.sdk.listeners.flash.FlashStatus
import com.jalvazo.common.sdk.listeners.flash.FlashStatusListener
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.time.Duration
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
class ArScreenTest {

    /**
     * Each state change heard, as old and new state.
     */
    private val states = mutableListOf<Pair<ArState, ArState>>()
    private val stateListener = object : IArStateListener {
        override fun onArStateChanged(oldState: ArState, newState: ArState) {
            states += oldState to newState
        }
    }

    @Before
    fun reset() {
        ArScanHandler.cleanArView()
        ArScanHandler.disableFlash()
        // Zeroed after cleanArView, because that call itself counts a clear.
        JNIApplication.clearCount = 0
        JNIApplication.recognitionRunning = false
        ArScanHandler.addArStateListener(stateListener)
    }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun arActivityShowsTheGlViewAndTakesItsLifecycleToTheEngine() {
        val controller = Robolectric.buildActivity(ArActivity::class.java).setup()
        idleMain()
        val activity = controller.get()
        // The GL view is the first child of the content view.
        val glView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(glView is BEARGLView)
        assertSame(glView, activity.component.glView)
        assertTrue(activity.component.glView.isInitialized())
        assertTrue(JNIApplication.jniHandler is ArBridge)
        // One bridge object serves both roles.
        assertSame(activity.component.mainBridge, activity.component.actionsBridge)
        listOf(activity.component.assetProvider, activity.component.markerParser, activity.component.jsonConfig)
            .forEach { assertNotNull(it) }
        assertTrue(JNIApplication.created && JNIApplication.resumed)
        controller.pause()
        assertFalse(JNIApplication.resumed)
        controller.resume()
        assertTrue(JNIApplication.resumed)
        // Destroying the activity takes the engine out of its created state.
        controller.pause().stop().destroy()
        assertFalse(JNIApplication.created)
    }

    @Test
    fun scanStateMachineDrivesTheEngine() {
        val subjectEvents = mutableListOf<ArStateChangeRegistrar>()
        // Records what the subject emits, to compare with the listener's pairs.
        ArScanHandler.arStateObservingSubject.subscribe { subjectEvents += it }

        ArScanHandler.startScan()
        assertEquals(ArState.SCANNING, ArScanHandler.getCurrentArState())
        assertTrue(JNIApplication.recognitionRunning)
        // Starting a scan clears the engine once and starts recognition.
        assertEquals(1, JNIApplication.clearCount)
        assertEquals(listOf(ArStateChangeRegistrar(ArState.IDLE, ArState.SCANNING)), subjectEvents)

        // SCANNING -> IDLE stops recognition without clearing
        ArScanHandler.stopScan()
        assertFalse(JNIApplication.recognitionRunning)
        assertEquals(1, JNIApplication.clearCount)

        // from PROCESSING neither startScan nor stopScan acts; cleanArView resets and clears
        ArScanHandler.onMarkerRecognized(1, listOf(2))
        ArScanHandler.startScan()
        ArScanHandler.stopScan()
        assertEquals(ArState.PROCESSING, ArScanHandler.getCurrentArState())
        ArScanHandler.cleanArView()
        // cleanArView from PROCESSING added the second clear.
        assertEquals(2, JNIApplication.clearCount)
        assertEquals(
            listOf(ArState.IDLE to ArState.SCANNING, ArState.SCANNING to ArState.IDLE,
                ArState.IDLE to ArState.PROCESSING, ArState.PROCESSING to ArState.IDLE),
            states)
        // Returns true because the listener added in setup is still registered.
        assertTrue(ArScanHandler.removeArStateListener(stateListener))
    }

    @Test
    fun flashChangesOnlyOnTransitions() {
        val heard = mutableListOf<FlashStatus>()
        val listener = object : FlashStatusListener {
            override fun onStatusChanged(status: FlashStatus) {
                heard += status
            }
        }
        ArScanHandler.addFlashListener(listener)
        ArScanHandler.enableFlash()
        // A second enable is not a transition, so listeners hear nothing more.
        ArScanHandler.enableFlash()
        assertTrue(ArScanHandler.isFlashEnabled() && JNIApplication.flashEnabled)
        ArScanHandler.disableFlash()
        // The same holds for the repeated disable.
        ArScanHandler.disableFlash()
        assertFalse(ArScanHandler.isFlashEnabled() || JNIApplication.flashEnabled)
        assertEquals(listOf(FlashStatus.ENABLED, FlashStatus.DISABLED), heard)
        ArScanHandler.removeFlashListener(listener)
    }

    @Test
    fun focusIsDebouncedAndContinuousFocusRestoredOnce() {
        val looper = shadowOf(Looper.getMainLooper())
        // the debounce reads the wall clock, the restore the looper's clock
        Thread.sleep(1100)
        // The sleep above puts more than 1 s of wall time behind any earlier trigger, so this one
        // is taken and switches continuous focus off.
        ArScanHandler.triggerCameraFocus()
        assertFalse(JNIApplication.continuousFocus)
        // After 3 s of looper time the restore has run.
        looper.idleFor(Duration.ofMillis(3000))
        assertTrue(JNIApplication.continuousFocus)
        // within 1 s of the last trigger: dropped
        ArScanHandler.triggerCameraFocus()
        assertTrue(JNIApplication.continuousFocus)

        // Another 1.1 s of wall time lets the next trigger through.
        Thread.sleep(1100)
        ArScanHandler.triggerCameraFocus()
        // The first restore is now due 1.5 s later on the looper's clock.
        looper.idleFor(Duration.ofMillis(1500))
        Thread.sleep(1100)
        // a later trigger replaces the pending restore, so only one runs, 3 s after it
        ArScanHandler.triggerCameraFocus()
        looper.idleFor(Duration.ofMillis(2900))
        assertFalse(JNIApplication.continuousFocus)
        looper.idleFor(Duration.ofMillis(200))
        // The second trigger came 1.5 s into the first wait, so at 2.9 s after it the first
        // restore would have been due 1.4 s earlier. Focus still being off shows that restore was
        // replaced, and at 3.1 s the one remaining restore runs.
        assertTrue(JNIApplication.continuousFocus)
    }

    @Test
    fun resultsReachCallbacksOnTheMainThread() {
        val calls = mutableListOf<String>()
        val callback = object : BearCallback {
            override fun onArViewInitialized() {}
            override fun onError(error: Throwable) { calls += "error ${Looper.myLooper() == Looper.getMainLooper()}" }
            override fun onMarkerNotRecognized() {}
            override fun onMarkerRecognized(markerId: Int, assetsId: List<Int>) {
                calls += "marker $markerId $assetsId ${Looper.myLooper() == Looper.getMainLooper()}"
            }
            override fun onMarkerWithUnsupportedAsset() {}
        }
        ArScanHandler.registerBearCallback(callback)
        val worker = Thread {
            // Called from a worker thread, not the main one.
            ArScanHandler.onMarkerRecognized(5, listOf(1, 2))
        }
        worker.start()
        worker.join()
        // The state changes on the calling thread at once.
        assertEquals(ArState.PROCESSING, ArScanHandler.getCurrentArState())
        // The callback waits for the main looper.
        assertTrue(calls.isEmpty())
        idleMain()
        ArScanHandler.onError(IllegalStateException())
        // An error moves PROCESSING back to IDLE at once.
        assertEquals(ArState.IDLE, ArScanHandler.getCurrentArState())
        idleMain()
        // Both callbacks ran on the main looper, in call order.
        assertEquals(listOf("marker 5 [1, 2] true", "error true"), calls)
        ArScanHandler.unregisterBearCallback(callback)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshotIsTakenFromTheNextFrameAndCancelledTasksAreDropped() {
        val activity = Robolectric.buildActivity(ArActivity::class.java).setup().get()
        val dir = File(activity.filesDir, "screenshots")
        // A renderer of its own, writing through the real file utilities into the activity's
        // files.
        val renderer = BGLRenderer(FileUtils(FilePathManager(activity), activity), activity)
        // the driver's rows come bottom first: only the first pixel of the bottom row is white
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, method, args ->
            if (method.name == "glReadPixels") {
                // glReadPixels' pixel buffer is its seventh argument; every GL call returns null.
                val buffer = args[6] as java.nio.ByteBuffer
                buffer.put(-1).put(-1)
                (buffer as Buffer).rewind()
            }
            null
        } as GL10
        // A 4 by 2 surface sets the size of the shot.
        renderer.onSurfaceChanged(gl, 4, 2)
        val results = mutableListOf<Any>()
        val callback = object : IBearHandler.ScreenshotCallback {
            override fun onScreenshotTaken(uri: Uri) { results += uri }
            override fun onScreenshotFailed(error: Throwable) { results += error }
        }
        ArScanHandler.takeScreenshot(callback)
        // Cancelling through the handler drops the request made just before.
        ArScanHandler.cancelScreenshot()
        BGLRenderer.takeScreenshot(callback)
        BGLRenderer.takeScreenshot(callback)
        // Both queued tasks are dropped too, so this draw finds the queue empty.
        BGLRenderer.cancelScreenshotTasks()
        renderer.onDrawFrame(gl)
        assertTrue(BGLRenderer.queue.isEmpty())

        ArScanHandler.takeScreenshot(callback)
        // With isCreated set, the draw reaches the engine, which counts the frame.
        renderer.isCreated = true
        renderer.onDrawFrame(gl)
        assertTrue(JNIRenderer.framesDrawn > 0)
        waitUntil { results.isNotEmpty() }
        // single() shows the three cancelled requests produced no result.
        val uri = results.single() as Uri
        // The file is shared through the app's file provider authority.
        assertEquals("com.jalvazo.common.fileprovider", uri.authority)
        // flipped, then turned by 180 degrees: the white pixel ends at the right of the top row
        val png = dir.listFiles()!!.single().readBytes()
        val shot = BitmapFactory.decodeByteArray(png, 0, png.size)
        // Pixel 0,0 is black, and pixel 3,0, the right end of the top row, is white.
        assertEquals(listOf(Color.BLACK, Color.WHITE), listOf(shot.getPixel(0, 0), shot.getPixel(3, 0)))

        // a frame that can't be saved reports the failure
        val failing = BGLRenderer(object : IBearFileUtils {
            // The name puts x.png inside the earlier screenshot file, which is not a directory, so
            // saving fails.
            override fun getNewScreenshotName() = File(dir.listFiles()!!.single(), "x.png").path
        }, activity)
        failing.onSurfaceChanged(gl, 4, 2)
        ArScanHandler.takeScreenshot(callback)
        failing.onDrawFrame(gl)
        waitUntil { results.size >= 2 }
        // The failure reaches the callback as an IOException.
        assertTrue(results[1] is java.io.IOException)
    }
}
