/*
 * Keeps the flash on or off state in a delegated property so that each real change reaches
 * FlashStatusProperty, which tells the registered listeners, emits on the subject and switches the
 * native flash. The state starts DISABLED, and enable and disable assign only on an actual
 * transition.
 */
package com.jalvazo.common.internal.scanning

import com.jalvazo.common.sdk.listeners.flash.FlashStatus
import com.jalvazo.common.sdk.listeners.flash.FlashStatusListener
import com.jalvazo.common.sdk.listeners.flash.IFlashStatusHandler

import io.reactivex.subjects.PublishSubject

abstract class FlashStatusManager : IFlashStatusHandler {

    private val statusSubject = PublishSubject.create<FlashStatus>()
    internal val listeners = mutableListOf<FlashStatusListener>()

    private var flashStatus : FlashStatus by FlashStatusProperty(
        FlashStatus.DISABLED, this)

    override fun addFlashListener(listener: FlashStatusListener): Boolean =
        listeners.add(listener)


    override fun disableFlash() {
        // The guard matters because the delegate reacts to every assignment, even one with the
        // same value, so a second disable call fires nothing.
        when (flashStatus) {
            FlashStatus.ENABLED -> flashStatus = FlashStatus.DISABLED
            else -> return
        }
    }

    override fun enableFlash() {
        when (flashStatus) {
            FlashStatus.DISABLED -> flashStatus = FlashStatus.ENABLED
            else -> return
        }
    }

    override fun getFlashStatusObservingSubject(): PublishSubject<FlashStatus> = statusSubject

    override fun isFlashEnabled(): Boolean = flashStatus == FlashStatus.ENABLED

    override fun removeFlashListener(listener: FlashStatusListener): Boolean =
        listeners.remove(listener)
}
