/*
 * Defines the three AR states, an old/new state pair, and its listener.
 */
package com.jalvazo.common.sdk.listeners.scan

enum class ArState { IDLE, SCANNING, PROCESSING }

data class ArStateChangeRegistrar(val oldState: ArState, val newState: ArState)

interface IArStateListener {
    fun onArStateChanged(oldState: ArState, newState: ArState)
}
