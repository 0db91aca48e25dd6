/*
 * Robolectric checks that the data sender given out with the AR screen turns its calls into work
 * on that activity: a view intent for a page or a video, an alert dialog for a text or a string
 * resource, and a refusal for the in-app browser. setUp must build the activity first, because the
 * sender is read from JNIApplication.jniHandler only afterwards, and the cast fails unless that
 * setup left an ArBridge there.
 */
package com.jalvazo.common.sharing

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.jalvazo.common.R
import com.jalvazo.common.internal.bridge.ArBridge
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityDataSenderTest {

    private lateinit var activity: ArActivity
    private lateinit var sender: IDataSender

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ArActivity::class.java).setup().get()
        // The sender the AR screen's graph gave the bridge.
        sender = (JNIApplication.jniHandler as ArBridge).dataSender
    }

    /**
     * Reads the message text of the most recent dialog Robolectric recorded, so each call checks
     * the alert shown just before it.
     */
    private fun alertMessage() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun opensTheWebViewAndThePlayer() {
        sender.openWebView("https://example.com/page")
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://example.com/page", web.dataString)

        sender.openPlayer(2, 77L)
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, player.action)
        assertEquals("video/*", player.type)
        val api = Uri.parse(activity.component.jsonConfig.apiUrl)
        // The video URI is the configured API path, then assets, then the second argument, then
        // the first: openPlayer(2, 77L) must give .../assets/77/2.
        assertEquals(api.pathSegments + listOf("assets", "77", "2"), player.data!!.pathSegments)
    }

    @Test
    fun showsBothAlerts() {
        sender.showAlert("Marker opened")
        assertEquals("Marker opened", alertMessage())

        sender.showAlert(R.string.scan_out_of_location_alert_message)
        // The resource-id overload must show the same text that getString resolves for that id.
        assertEquals(activity.getString(R.string.scan_out_of_location_alert_message), alertMessage())
    }

    @Test
    fun rejectsTheInAppBrowser() {
        assertThrows(UnsupportedOperationException::class.java) { sender.openInAppBrowser("https://example.com") }
        // The throw must come before any intent is started, so nothing is queued.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
