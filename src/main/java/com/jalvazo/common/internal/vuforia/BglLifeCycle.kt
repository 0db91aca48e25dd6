/*
 * Forwards GL view lifecycle steps to JNIApplication; onCreate runs the caller's step between
 * native creation and the scan handler's initialised notice.
 */
package com.jalvazo.common.internal.vuforia

import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.jni.JNIApplication

/**
 * Takes the GL view's lifecycle to the native engine.
 */
class BglLifeCycle {

    var isInitialized = false

    fun onCreate(onCreated: () -> Unit) {
        JNIApplication.onCreate()
        onCreated()
        ArScanHandler.onArViewInitialized()
    }

    fun onPause() = JNIApplication.onPause()

    fun onResume() = JNIApplication.onResume()

    fun onDestroy() {
        // This class only ever clears the flag.
        isInitialized = false
        JNIApplication.onDestroy()
    }
}
