/*
 * Declares small interfaces: a screenshot file namer, the GL view's lifecycle calls, a touch
 * listener for it, and IJniHandler, which joins the two bridge interfaces.
 */
package com.jalvazo.common.internal.vuforia.abs

import android.view.View
import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.common.internal.bridge.abs.IBridge

interface IBearFileUtils {
    fun getNewScreenshotName(): String
}

interface IBearGlView {
    fun isInitialized(): Boolean
    fun onPause()
    fun onResume()
    fun onDestroy()
}

interface IBglTouchListener : View.OnTouchListener

/**
 * What the native engine calls back into.
 */
interface IJniHandler : IBridge, IActionsBridge
