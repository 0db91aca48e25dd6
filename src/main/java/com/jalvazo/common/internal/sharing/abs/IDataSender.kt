package com.jalvazo.common.internal.sharing.abs

import com.jalvazo.common.sdk.ui.activities.main.ArActivity

/**
 * Hands scan results to the AR screen: web views, the player, alerts and started intents.
 */
interface IDataSender {

    val activity: ArActivity

    fun openInAppBrowser(url: String)

    fun openPlayer(index: Int, vId: Long)

    fun openWebView(url: String)

    fun showAlert(message: String)

    fun showAlert(messageId: Int)
}
