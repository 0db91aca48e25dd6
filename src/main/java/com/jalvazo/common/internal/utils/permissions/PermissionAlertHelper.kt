package com.jalvazo.common.internal.utils.permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.jalvazo.common.R

/**
 * The alerts of the permission flow.
 */
object PermissionAlertHelper {

    /** Explains why the permission is needed; OK goes on to the request. */
    fun rationaleAlert(activity: Activity, messageId: Int, proceed: () -> Unit) {
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok) { _, _ -> proceed() }
            .show()
    }

    fun onDeniedAlert(activity: Activity, messageId: Int, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }

    /** Android asks no more, so this offers the app's settings page. */
    fun neverShowAgainAlert(activity: Activity, messageId: Int, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(messageId)
            .setPositiveButton(R.string.permission_open_settings) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
