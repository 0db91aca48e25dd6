/*
 * Implements IDataSender by forwarding player, web view and alert requests straight to the wrapped
 * ArActivity. In-app browser requests always go to rejectInAppBrowser, which throws.
 */
package com.jalvazo.common.sharing

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.sdk.ui.activities.main.ArActivity

open class ActivityDataSender(private val arActivity: ArActivity) : IDataSender {

    override val activity: ArActivity
        get() = arActivity

    /**
     * rejectInAppBrowser returns Nothing, so any override must also throw or never return, and
     * this call never completes normally.
     */
    override fun openInAppBrowser(url: String) {
        rejectInAppBrowser(url)
    }

    override fun openPlayer(index: Int, vId: Long) {
        activity.openPlayer(index, vId)
    }

    override fun openWebView(url: String) {
        activity.openWebView(url)
    }

    override fun showAlert(message: String) {
        activity.showAlert(message)
    }

    override fun showAlert(messageId: Int) {
        activity.showAlert(messageId)
    }

    // The in-app browser is not supported here.
    open fun rejectInAppBrowser(url: String): Nothing {
        throw UnsupportedOperationException()
    }
}
