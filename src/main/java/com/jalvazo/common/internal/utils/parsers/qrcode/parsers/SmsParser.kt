/*
 * Recognises an SMS or MMS in a scanned result and opens a message screen addressed to its numbers
 * with the body filled in, trying the smsto/mmsto parser before the sms/mms one.
 */
package com.jalvazo.common.internal.utils.parsers.qrcode.parsers

import android.content.Intent
import android.net.Uri
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.google.zxing.Result
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSTOMMSTOResultParser

class SmsParser(
    private val smsToMmsToResultParser: SMSTOMMSTOResultParser,
    private val smsMmsResultParser: SMSMMSResultParser,
    private val dataSender: IDataSender
) {

    /**
     * Opens a message to the result's numbers with its body; false when the result is no SMS.
     */
    fun parse(result: Result): Boolean {
        val sms = smsToMmsToResultParser.parse(result) ?: smsMmsResultParser.parse(result) ?: return false
        // Numbers join with commas, so two numbers give smsto:<first>,<second>; the body travels
        // in the sms_body extra.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + sms.numbers.joinToString(",")))
            .putExtra("sms_body", sms.body)
        dataSender.activity.startActivity(intent)
        return true
    }
}
