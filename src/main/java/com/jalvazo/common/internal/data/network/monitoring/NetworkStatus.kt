/*
 * Two network states and a listener that receives status changes.
 */
package com.jalvazo.common.internal.data.network.monitoring

enum class NetworkStatus { AVAILABLE, UNAVAILABLE }

interface NetworkStatusListener {
    fun onStatusChanged(status: NetworkStatus)
}
