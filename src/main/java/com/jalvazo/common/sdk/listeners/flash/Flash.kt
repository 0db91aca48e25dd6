/*
 * Flash control types: a two-value status, a listener told of status changes, and a handler that
 * switches the flash and exposes its status subject.
 */
package com.jalvazo.common.sdk.listeners.flash

import io.reactivex.subjects.PublishSubject

enum class FlashStatus { ENABLED, DISABLED }

interface FlashStatusListener {
    fun onStatusChanged(status: FlashStatus)
}

interface IFlashStatusHandler {
    fun addFlashListener(listener: FlashStatusListener): Boolean
    fun removeFlashListener(listener: FlashStatusListener): Boolean
    fun enableFlash()
    fun disableFlash()
    fun isFlashEnabled(): Boolean
    fun getFlashStatusObservingSubject(): PublishSubject<FlashStatus>
}
