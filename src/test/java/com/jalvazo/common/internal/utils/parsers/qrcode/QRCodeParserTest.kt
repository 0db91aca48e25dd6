/*
 * Feeds QR texts through the handler the engine calls, with an ArActivity set up, and checks the
 * result. Contact, mail, SMS, phone, geo and web texts start an intent with the matching action,
 * data and extras. Digit codes and plain words are shown as the message of an alert and start
 * nothing.
 */
package com.jalvazo.common.internal.utils.parsers.qrcode

import android.content.Intent
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Intents.Insert
import android.widget.TextView
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QRCodeParserTest {

    private lateinit var activity: ArActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ArActivity::class.java).setup().get()
    }

    // The engine hands the QR text to the handler the AR screen registered.
    private fun scan(text: String) = JNIApplication.jniHandler.qrCodeRecognized(text)

    /**
     * Robolectric removes the intent it returns, so each call yields the next started one, or null
     * once none are left.
     */
    private fun nextIntent(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Reads the message view of the most recently shown dialog.
     */
    private fun alertMessage() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun scannedVCardOpensTheContactInsertScreen() {
        // N holds the family name and then the given name, so "Doe;Jane" is expected back as "Jane
        // Doe".
        scan("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nTEL:+15550100\nEMAIL:jane@example.com\nORG:Acme\nEND:VCARD")

        val intent = nextIntent()
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(Contacts.CONTENT_URI, intent.data)
        assertEquals("Jane Doe", intent.getStringExtra(Insert.NAME))
        assertEquals("+15550100", intent.getStringExtra(Insert.PHONE))
        assertEquals("jane@example.com", intent.getStringExtra(Insert.EMAIL))
        assertEquals("Acme", intent.getStringExtra(Insert.COMPANY))
    }

    // text, action, data, extra key, extra value; URIs would take every "scheme:" if tried first.
    @Test
    fun eachActionableTypeStartsItsIntent() {
        // Each row is destructured into its five values, with nulls where no extra is checked.
        listOf(
            listOf("MECARD:N:Doe,John;TEL:5550101;;", Intent.ACTION_INSERT, Contacts.CONTENT_URI.toString(),
                Insert.PHONE, "5550101"),
            listOf("MATMSG:TO:john@example.com;SUB:Hi;BODY:Hello;;", Intent.ACTION_SENDTO, "mailto:john@example.com",
                Intent.EXTRA_SUBJECT, "Hi"),
            listOf("smsto:5550102:Call me", Intent.ACTION_SENDTO, "smsto:5550102", "sms_body", "Call me"),
            listOf("tel:+15550103", Intent.ACTION_DIAL, "tel:+15550103", null, null),
            listOf("geo:48.85,2.35", Intent.ACTION_VIEW, "geo:48.85,2.35", null, null),
            listOf("https://example.com/item", Intent.ACTION_VIEW, "https://example.com/item", null, null)
        ).forEach { (text, action, data, key, value) ->
            scan(text!!)
            val intent = nextIntent()
            // The scanned text is the failure message, naming the row that failed.
            assertEquals(text, action, intent.action)
            assertEquals(text, data, intent.dataString)
            key?.let { assertEquals(text, value, intent.getStringExtra(it)) }
        }
    }

    @Test
    fun codesAndPlainTextAreShownInAnAlert() {
        // Each text becomes the message of the latest dialog.
        listOf("9780201633610", "4006381333931", "just some words").forEach {
            scan(it)
            assertEquals(it, alertMessage())
        }
        // None of the three started an activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
