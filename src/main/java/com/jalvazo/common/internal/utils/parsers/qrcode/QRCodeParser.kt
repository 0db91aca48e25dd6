/*
 * Turns the text of a scanned QR code into exactly one action. The contact, e-mail and SMS parsers
 * start their own intents and return true when they take the text; the zxing parsers return parsed
 * results, which become a dial or map intent, an alert or a web view, and unmatched text becomes
 * an alert.
 */
package com.jalvazo.common.internal.utils.parsers.qrcode

import android.content.Intent
import android.net.Uri
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.EmailAddressParser
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.SmsParser
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address.AddressBookParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.GeoResultParser
import com.google.zxing.client.result.ISBNResultParser
import com.google.zxing.client.result.ProductResultParser
import com.google.zxing.client.result.TelResultParser
import com.google.zxing.client.result.URIResultParser

class QRCodeParser(
    private val addressBookParser: AddressBookParser,
    private val emailAddressParser: EmailAddressParser,
    private val productResultParser: ProductResultParser,
    private val uriResultParser: URIResultParser,
    private val geoResultParser: GeoResultParser,
    private val telResultParser: TelResultParser,
    private val smsParser: SmsParser,
    private val isbnResultParser: ISBNResultParser,
    private val dataSender: IDataSender
) : IQRCodeParser {

    /**
     * The first parser that takes the text acts; the specific schemes go before URIs, which take
     * any "scheme:". Text no parser takes is shown as it is.
     */
    override fun parse(text: String) {
        // The raw bytes and result points are left null; only the text and the format are given.
        val result = Result(text, null, null, BarcodeFormat.QR_CODE)
        // The product parsers take product barcode formats only, so they read the text as EAN-13.
        val code = Result(text, null, null, BarcodeFormat.EAN_13)
        if (addressBookParser.parse(result) || emailAddressParser.parse(result) || smsParser.parse(result)) return
        // A tel code opens the dial screen with the number filled in; no call is placed.
        telResultParser.parse(result)?.let { return start(Intent(Intent.ACTION_DIAL, Uri.parse(it.telURI))) }
        geoResultParser.parse(result)?.let { return start(Intent(Intent.ACTION_VIEW, Uri.parse(it.geoURI))) }
        // ISBN is tried before product, so a 13-digit code starting 978 or 979 shows as an ISBN
        // rather than as a product id.
        isbnResultParser.parse(code)?.let { return dataSender.showAlert(it.isbn) }
        productResultParser.parse(code)?.let { return dataSender.showAlert(it.productID) }
        uriResultParser.parse(result)?.let { return dataSender.openWebView(it.uri) }
        // The fallback for plain text or any text none of the parsers accepts.
        dataSender.showAlert(text)
    }

    private fun start(intent: Intent) {
        dataSender.activity.startActivity(intent)
    }
}
