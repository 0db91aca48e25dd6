/*
 * Declares the AR state an implementer holds: the current ArState, a mutable list of state
 * listeners, and a subject of old/new state pairs.
 */
package com.jalvazo.common.internal.scanning

import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import io.reactivex.subjects.PublishSubject

interface IArStateHandler {
    val arStateSubject: PublishSubject<ArStateChangeRegistrar>
    val arStateListeners: MutableList<IArStateListener>
    var arState: ArState
}
