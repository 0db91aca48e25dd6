/*
 * Tracks whether the internet is reachable by opening a TCP socket to a probe host, and pushes the
 * result to registered listeners. `init` must be called once with a Context. It runs a first probe
 * and registers a ConnectivityManager callback, and each connectivity event from that callback
 * triggers a new probe. Only the probe and `onUnavailable` write `currentNetworkStatus`. Its
 * observable delegate notifies every listener, but only when the value actually changes.
 * `isNetworkAvailable` answers from that cached value and starts a fresh probe as a side effect.
 */
package com.jalvazo.common.internal.data.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.jalvazo.common.internal.utils.extensions.addAsSingleInstanceTo
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates

object NetworkStatusHandler {

    private val subscription by lazy { CompositeDisposable() }

    private val networkListeners = CopyOnWriteArrayList<NetworkStatusListener>()

    /**
     * The status starts as AVAILABLE, so anything read before the first probe finishes reports
     * AVAILABLE. Listeners run synchronously on whichever thread assigns the new value. Two probes
     * in a row with the same result notify nobody.
     */
    private var currentNetworkStatus: NetworkStatus by Delegates.observable(NetworkStatus.AVAILABLE) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            networkListeners.forEach { listener -> listener.onStatusChanged(newValue) }
        }
    }

    fun init(context: Context) {
        // The probe runs before the callback is registered. So the status is refreshed even when
        // the cast below yields null and no callback gets registered.
        checkReachability()
        val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        connectivityManager?.registerNetworkCallback(builder.build(), networkCallback)
    }

    fun addNetworkListener(listener: NetworkStatusListener) {
        // The list accepts duplicates, so a listener added twice is notified twice per change.
        networkListeners.add(listener)
        // The new listener immediately receives the cached status, which may be stale until a
        // pending probe completes.
        listener.onStatusChanged(currentNetworkStatus)
    }

    fun removeNetworkListener(listener: NetworkStatusListener): Boolean =
        networkListeners.remove(listener)

    /**
     * The Boolean result is discarded; the probe matters only through its write to
     * `currentNetworkStatus`.
     */
    private fun checkReachability(): Disposable =
        checkHostReachability()
            .runOnIoObsOnIo()
            .subscribeSilently { }
            .addAsSingleInstanceTo(subscription)

    /**
     * The probe's default target can be moved with the system properties bear.probe.host and
     * bear.probe.port.
     */
    fun checkHostReachability(host: String = System.getProperty("bear.probe.host") ?: "8.8.8.8",
                              port: Int = Integer.getInteger("bear.probe.port", 53), timeout: Int = 5000): Single<Boolean> {
        // `fromCallable` is lazy: nothing connects until the Single is subscribed. `timeout` is in
        // milliseconds.
        return Single.fromCallable {
            try {
                // Only a successful connect counts; no data is sent, and `use` closes the socket
                // on both paths.
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(host, port), timeout)
                }
                currentNetworkStatus = NetworkStatus.AVAILABLE
                true
            } catch (e: Exception) {
                currentNetworkStatus = NetworkStatus.UNAVAILABLE
                false
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        val isAvailable = currentNetworkStatus == NetworkStatus.AVAILABLE
        // The probe runs after the value was read, so its result only affects later calls and
        // listeners. For example, right after the network drops, the first call can still return
        // true.
        checkReachability()
        return isAvailable
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Callbacks do not trust the Network they are given; each one re-probes instead.
        override fun onAvailable(network: Network) {
            checkReachability()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            checkReachability()
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            checkReachability()
        }

        override fun onLost(network: Network) {
            checkReachability()
        }

        override fun onUnavailable() {
            // The only callback that sets the status directly, without probing.
            currentNetworkStatus = NetworkStatus.UNAVAILABLE
        }
    }
}
