/*
 * A GLSurfaceView that hosts native rendering. It sets up an OpenGL ES 2 context with an RGB565
 * config and a 24-bit depth buffer, hands drawing to BGLRenderer and forwards touches to the given
 * listener. Pause and resume are relayed to BglLifeCycle in a fixed order around GLSurfaceView's
 * own calls, and the view is hidden while paused. After it is attached to a window, it posts
 * BglLifeCycle.onCreate with a callback that flags both the lifecycle and the renderer as
 * initialized. The renderer receives display changes from the moment it is constructed until
 * onDestroy.
 */
package com.jalvazo.common.internal.vuforia

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.display.DisplayManager
import android.opengl.EGL14
import android.opengl.GLSurfaceView
import android.os.Handler
import android.view.View
import com.jalvazo.common.internal.vuforia.abs.IBearGlView
import com.jalvazo.common.internal.vuforia.abs.IBglTouchListener
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay

@SuppressLint("ViewConstructor")
internal class BEARGLView(
        context: Context,
        private val bgRenderer: BGLRenderer,
        val touchListener: IBglTouchListener,
        private val bglLifeCycle: BglLifeCycle
) : GLSurfaceView(context), IBearGlView {

    private val displayManager = context.getSystemService(DisplayManager::class.java)

    init {
        // The context factory requests an OpenGL ES client version 2 context.
        setEGLContextFactory(GlContextFactory())
        // Asks for exactly 5-6-5 colour with no alpha, at least 24 depth bits and any stencil
        // depth. The chooser throws if EGL reports no configs and returns null if none match.
        setEGLConfigChooser(ConfigChooser(5, 6, 5, 0, 24, 0))
        // GLSurfaceView requires the context factory and config chooser to be set before
        // setRenderer, which starts the GL thread.
        setRenderer(bgRenderer)
        requestRender()
        // Keeps the EGL context across onPause, so GL resources survive a pause and resume.
        preserveEGLContextOnPause = true
        setOnTouchListener(touchListener)
        // The renderer hears display changes so that a rotation reaches the native renderer.
        displayManager.registerDisplayListener(bgRenderer, null)
    }

    override fun isInitialized(): Boolean {
        return bglLifeCycle.isInitialized
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Handler() binds to the looper of the UI thread that calls onAttachedToWindow, so
        // onCreate runs after attachment has finished.
        Handler().post {
            bglLifeCycle.onCreate {
                bglLifeCycle.isInitialized = true
                // Until this flag is set, the renderer skips every JNIRenderer call.
                bgRenderer.isCreated = true
            }
        }
    }

    override fun onDestroy() {
        displayManager.unregisterDisplayListener(bgRenderer)
        bglLifeCycle.onDestroy()
    }

    override fun onPause() {
        // Hides the view and pauses the lifecycle before GLSurfaceView pauses its GL thread.
        // onResume reverses this order.
        visibility = View.INVISIBLE
        bglLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bglLifeCycle.onResume()
        visibility = View.VISIBLE
    }

    private class ConfigChooser(
            private val redBits: Int,
            private val greenBits: Int,
            private val blueBits: Int,
            private val alphaBits: Int,
            private val depthBits: Int,
            private val stencilBits: Int
    ) : EGLConfigChooser {

        companion object ConfigChooserDefaults {
            /**
             * These minimums filter eglChooseConfig: at least 4 bits per colour channel and ES2
             * renderable. Depth, stencil and exact colour sizes are checked afterwards in
             * chooseBestConfig.
             */
            private val attribList = arrayOf(
                    EGL10.EGL_RED_SIZE, 4,
                    EGL10.EGL_GREEN_SIZE, 4,
                    EGL10.EGL_BLUE_SIZE, 4,
                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_NONE
            )
        }

        /**
         * One-slot scratch array shared by every getConfigAttrib call on this chooser.
         */
        private val valueBuffer = IntArray(1)

        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val numberOfConfigs = IntArray(1)
            val attribs = attribList.toIntArray()
            // This first call passes a null array and only counts the matching configs. The second
            // call fills an array of that size.
            egl.eglChooseConfig(display, attribs, null, 0, numberOfConfigs)

            val configSize = numberOfConfigs[0]
            if (configSize <= 0) {
                throw IllegalArgumentException("No matching EGL configs")
            }

            val configs = arrayOfNulls<EGLConfig>(configSize)
            egl.eglChooseConfig(display, attribs, configs, configSize, numberOfConfigs)
            return this.chooseBestConfig(egl, display, configs)
        }

        private fun chooseBestConfig(egl: EGL10, display: EGLDisplay, configs: Array<EGLConfig?>): EGLConfig? {
            // Returns the first config, in EGL's order, that passes both checks. With
            // (5,6,5,0,24,0), an 8-8-8 colour config is skipped even if it has 24 depth bits.
            for (config in configs) {
                val currentDepthBits = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0)
                val currentStencilBits = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0)

                // We need at least depthBits and stencilBits bits
                if (currentDepthBits < depthBits || currentStencilBits < stencilBits) continue
                // We want an *exact* match for red/green/blue/alpha
                val currentRBits = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0)
                val currentGBits = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0)
                val currentBBits = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0)
                val currentABits = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0)
                if (currentRBits != redBits || currentGBits != greenBits || currentBBits != blueBits || currentABits != alphaBits) continue
                return config
            }
            return null
        }

        private fun getConfigAttrib(egl: EGL10, display: EGLDisplay, config: EGLConfig?, attribute: Int, defaultValue: Int): Int {
            // Falls back to defaultValue (0 for every caller) if the query fails. A failed depth
            // query therefore rejects the config unless the required minimum is 0.
            return if (egl.eglGetConfigAttrib(display, config, attribute, valueBuffer))
                valueBuffer[0]
            else
                defaultValue
        }

    }

    private class GlContextFactory : EGLContextFactory {

        companion object ContextFactoryDefaults {
            /**
             * EGL attribute key for the context client version, which createContext sets to 2.
             */
            private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
        }

        override fun createContext(egl: EGL10, display: EGLDisplay, eglConfig: EGLConfig): EGLContext {
            val attributeList = intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attributeList)
        }

        override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
            egl.eglDestroyContext(display, context)
        }

    }

}
