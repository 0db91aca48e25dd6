/*
 * Default methods that turn recognition events into callbacks posted to the main looper, plus AR
 * state transitions. The callbacks are posted, but the state changes happen synchronously on the
 * calling thread. So state listeners see a transition before any posted callback runs.
 */
package com.jalvazo.common.internal.scanning

import android.os.Handler
import android.os.Looper
import com.jalvazo.common.internal.utils.extensions.errors.IOnErrorListener
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.listeners.scan.ArState

interface IScanResultHandler<A : BearCallback> : IOnErrorListener {

    val scanStatusListeners: List<A>

    val arStateHandler: IArStateHandler

    fun onArViewInitialized() {
        val mainHandler = Handler(Looper.getMainLooper())
        // The listener list is iterated on the calling thread; each post captures one listener.
        scanStatusListeners.forEach { listener ->
            mainHandler.post { listener.onArViewInitialized() }
        }
    }

    fun onAssetClicked(id: Int) {
        val mainHandler = Handler(Looper.getMainLooper())
        scanStatusListeners.forEach { listener ->
            mainHandler.post { listener.onAssetClicked(id) }
        }
    }

    override fun onError(error: Throwable) {
        val mainHandler = Handler(Looper.getMainLooper())
        scanStatusListeners.forEach { listener ->
            mainHandler.post { listener.onError(error) }
        }
        // Any error ends the scan by returning to IDLE.
        arStateHandler.arState = ArState.IDLE
    }

    fun onMarkerNotRecognized() {
        val mainHandler = Handler(Looper.getMainLooper())
        scanStatusListeners.forEach { listener ->
            mainHandler.post { listener.onMarkerNotRecognized() }
        }
        arStateHandler.arState = ArState.IDLE
    }

    fun onMarkerRecognized(markerId: Int, assetsId: List<Int>) {
        // PROCESSING is set before the callbacks are posted, which stops recognition because the
        // state is leaving SCANNING.
        arStateHandler.arState = ArState.PROCESSING
        val mainHandler = Handler(Looper.getMainLooper())
        scanStatusListeners.forEach { listener ->
            mainHandler.post { listener.onMarkerRecognized(markerId, assetsId) }
        }
    }

    fun onMarkerWithUnsupportedAsset() {
        val mainHandler = Handler(Looper.getMainLooper())
        scanStatusListeners.forEach { listener ->
            mainHandler.post { listener.onMarkerWithUnsupportedAsset() }
        }
        arStateHandler.arState = ArState.IDLE
    }

    fun onReachabilityStatusChanged(reachable: Boolean) {
        // Only loss of reachability changes state; reachable again leaves the current state as it
        // is.
        if (!reachable) {
            arStateHandler.arState = ArState.IDLE
        }
    }

}
