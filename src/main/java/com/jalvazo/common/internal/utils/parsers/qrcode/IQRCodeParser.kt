package com.jalvazo.common.internal.utils.parsers.qrcode

interface IQRCodeParser {

    /**
     * Performs the action the scanned QR text holds.
     */
    fun parse(text: String)
}
