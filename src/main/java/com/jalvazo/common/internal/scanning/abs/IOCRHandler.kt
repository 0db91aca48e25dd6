/*
 * Contract for OCR of a frame with success and timeout callbacks, a reset and a busy query.
 */
package com.jalvazo.common.internal.scanning.abs

import java.nio.ByteBuffer

interface IOCRHandler {
    fun recogniseImageByOCR(byteBuffer: ByteBuffer, onSuccess: (String) -> Unit, onTimeout: () -> Unit)
    fun refreshOCR()
    fun isServiceInProgress() : Boolean
}
