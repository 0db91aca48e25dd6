/*
 * Hosts the AR view and ties it to the rest of the SDK. onCreate builds the activity's dependency
 * component, hands its JNI handler to the native side, sets the GL view as content, registers
 * itself with ArScanHandler when it is a BearCallback, and starts network monitoring whose changes
 * reach ArScanHandler. onPause, onResume and onDestroy pass through to the GL view.
 */
package com.jalvazo.common.sdk.ui.activities.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jalvazo.common.core.di.modules.CustomConfigModule
import com.jalvazo.common.core.di.modules.activity.ActivityModule
import com.jalvazo.common.di.dagger.modules.ConfigModule
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatus
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusListener
import com.jalvazo.common.internal.di.components.DaggerSdkAppComponent
import com.jalvazo.common.internal.di.components.SdkARActivityComponent
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.vuforia.abs.IBglTouchListener
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.BearCallback

/**
 * The SDK's AR screen. An app launches it or extends it; an extending activity that is a BearCallback
 * hears the recognition outcomes while it lives.
 */
open class ArActivity : AppCompatActivity(), IBglTouchListener {

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance in the process and
         * NetworkStatusHandler.init runs once even when the activity is recreated.
         */
        private var networkMonitoringStarted = false
    }

    /**
     * Built in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var component: SdkARActivityComponent
        private set

    private val reachabilityListener = object : NetworkStatusListener {
        override fun onStatusChanged(status: NetworkStatus) {
            // Only AVAILABLE counts as reachable; any other status reports false.
            ArScanHandler.onReachabilityStatusChanged(status == NetworkStatus.AVAILABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = DaggerSdkAppComponent.builder()
            .configModule(ConfigModule(applicationContext))
            .build()
            .provideARComponent(ActivityModule(this), CustomConfigModule())
        // This runs before inflateContentView, so the engine has the handler before the GL view
        // becomes the content.
        JNIApplication.setJniHandler(component.jniHandler)
        inflateContentView()
        (this as? BearCallback)?.let { ArScanHandler.registerBearCallback(it) }
        if (!networkMonitoringStarted) {
            NetworkStatusHandler.init(applicationContext)
            networkMonitoringStarted = true
        }
        // Each instance adds its own listener and removes it in onDestroy, so a destroyed activity
        // stops hearing network changes.
        NetworkStatusHandler.addNetworkListener(reachabilityListener)
    }

    open fun inflateContentView() {
        setContentView(component.glView as View)
    }

    override fun onResume() {
        super.onResume()
        component.glView.onResume()
    }

    override fun onPause() {
        // The GL view pauses before super.onPause here and is destroyed before super.onDestroy
        // below.
        component.glView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        NetworkStatusHandler.removeNetworkListener(reachabilityListener)
        (this as? BearCallback)?.let { ArScanHandler.unregisterBearCallback(it) }
        component.glView.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dispatcher ignores results whose request code is not its own.
        component.markerParser.geoPermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Touches on the AR view are left to the view itself.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = false

    open fun openWebView(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Plays asset number index of marker vId, served by the backend, in the device's video player.
     */
    open fun openPlayer(index: Int, vId: Long) {
        // Segments are appended after apiUrl's own path: with index 2 and vId 57 the path ends in
        // assets/57/2.
        val uri = Uri.parse(component.jsonConfig.apiUrl).buildUpon().appendPath("assets").appendPath("$vId")
            .appendPath("$index").build()
        // setDataAndType sets both at once; calling setData and then setType would clear the data.
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"))
    }

    open fun showAlert(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    open fun showAlert(messageId: Int) {
        showAlert(getString(messageId))
    }
}
