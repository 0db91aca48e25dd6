/*
 * A delegate for the manager's flash status whose hook runs on every assignment without checking
 * that the value differs, so avoiding repeat notifications rests on the manager's guards.
 */
package com.jalvazo.common.internal.scanning

import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.listeners.flash.FlashStatus

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FlashStatusProperty(defaultValue: FlashStatus, private val manager: FlashStatusManager) :
    ObservableProperty<FlashStatus>(defaultValue) {

        // Notifies listeners and the subject, then switches the native flash accordingly
        override fun afterChange(property: KProperty<*>, oldValue: FlashStatus, newValue: FlashStatus) {
            manager.listeners.forEach {
                it.onStatusChanged(newValue)
            }

            manager.getFlashStatusObservingSubject().onNext(newValue)

            // Any value other than ENABLED, not only DISABLED, turns the native flash off.
            when(newValue) {
                FlashStatus.ENABLED -> JNIApplication.enableFlash()
                else -> JNIApplication.disableFlash()
            }
    }
}
