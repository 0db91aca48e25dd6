/*
 * Splits a permission-gated action across two calls: executeWithCheck stores the activity and
 * action when it must ask, and onRequestPermissionsResult takes them back, clears them and runs
 * the action, onNeverAskAgain or onDenied.
 */
package com.jalvazo.common.internal.utils.extensions.permissions

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs an action once all [permissions] are granted, asking for them first (after the rationale
 * when Android says to show one). The activity hands its permission results to [onRequestPermissionsResult].
 */
class DefaultPermissionDispatcherImpl(
    private val permissions: Array<String>,
    private val requestCode: Int,
    private val onShowRationale: (proceed: () -> Unit) -> Unit,
    private val onDenied: () -> Unit,
    private val onNeverAskAgain: () -> Unit
) {

    /**
     * Set only while a request is pending and cleared before an outcome runs, so a repeated result
     * is ignored.
     */
    private var activity: Activity? = null
    private var pendingAction: (() -> Unit)? = null

    fun executeWithCheck(activity: Activity, action: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return action()
        }
        this.activity = activity
        pendingAction = action
        val request = { ActivityCompat.requestPermissions(activity, permissions, requestCode) }
        // The rationale callback receives the request itself, so nothing is asked until it calls
        // proceed.
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) onShowRationale(request) else request()
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val activity = activity ?: return
        val action = pendingAction ?: return
        // A result for another code returns early and leaves the pending action in place.
        if (requestCode != this.requestCode) return
        this.activity = null
        pendingAction = null
        when {
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> action()
            // Denied while no permission wants a rationale: Android will not show the request
            // dialog again.
            permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> onNeverAskAgain()
            else -> onDenied()
        }
    }
}
