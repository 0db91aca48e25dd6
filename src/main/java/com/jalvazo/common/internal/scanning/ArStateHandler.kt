/*
 * Holds the single AR state. On every real change it notifies the listener list first, then emits
 * on the subject, then adjusts native recognition.
 */
package com.jalvazo.common.internal.scanning

import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates

internal object ArStateHandler : IArStateHandler {

    override val arStateSubject: PublishSubject<ArStateChangeRegistrar> = PublishSubject.create()

    /**
     * A plain list whose listeners are called synchronously on the thread that assigns `arState`.
     */
    override val arStateListeners: MutableList<IArStateListener> = mutableListOf()

    override var arState: ArState by Delegates.observable(ArState.IDLE) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            arStateListeners.forEach { listener -> listener.onArStateChanged(oldValue, newValue) }
            arStateSubject.onNext(ArStateChangeRegistrar(oldValue, newValue))
            // Only the first matching branch runs. Examples: IDLE to SCANNING clears and starts
            // recognition, SCANNING to PROCESSING or to IDLE only stops it, and PROCESSING to IDLE
            // clears.
            when {
                oldValue == ArState.SCANNING -> {
                    JNIApplication.stopRecognition()
                }
                newValue == ArState.IDLE -> {
                    JNIApplication.clear()
                }
                newValue == ArState.SCANNING -> {
                    JNIApplication.clear()
                    JNIApplication.startRecognition()
                }
            }
        }
    }
}
