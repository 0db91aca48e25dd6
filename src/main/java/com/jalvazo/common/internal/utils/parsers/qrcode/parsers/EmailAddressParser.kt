/*
 * Recognises an e-mail in a scanned result and opens a compose screen for it, trying the DoCoMo
 * parser before the plain e-mail address parser.
 */
package com.jalvazo.common.internal.utils.parsers.qrcode.parsers

import android.content.Intent
import android.net.Uri
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.google.zxing.Result
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser

class EmailAddressParser(
    private val doCoMoParser: EmailDoCoMoResultParser,
    private val emailAddressResultParser: EmailAddressResultParser,
    private val dataSender: IDataSender
) {

    /**
     * Opens a mail to the result's addresses; false when the result is no e-mail.
     */
    fun parse(result: Result): Boolean {
        val email = doCoMoParser.parse(result) ?: emailAddressResultParser.parse(result) ?: return false
        // Recipients join with commas into one mailto URI, so two recipients x and y give
        // mailto:x,y and no recipients give a bare mailto:; a null subject or body is still put as
        // an extra.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.tos.orEmpty().joinToString(",")))
            .putExtra(Intent.EXTRA_SUBJECT, email.subject)
            .putExtra(Intent.EXTRA_TEXT, email.body)
        dataSender.activity.startActivity(intent)
        return true
    }
}
