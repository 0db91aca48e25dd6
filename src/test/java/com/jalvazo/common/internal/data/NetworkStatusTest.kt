/*
 * Registers two listeners with NetworkStatusHandler, then flips reachability by running offline.
 * It checks the availability flag, the connection check on a Single (ConnectException while
 * offline, the value passed through once back) and the order of status changes heard.
 */
package com.jalvazo.common.internal.data

import com.jalvazo.common.internal.data.network.monitoring.NetworkStatus
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusListener
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException
import java.util.concurrent.CopyOnWriteArrayList

/** The probe (pointed at the backend stand-in) sets the status that listeners and calls see. */
@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {

    @Test
    fun probeTellsListenersOfChangesAndOfflineCallsAreRefused() {
        Backend.start()
        val heard = CopyOnWriteArrayList<NetworkStatus>()
        val listener = object : NetworkStatusListener {
            override fun onStatusChanged(status: NetworkStatus) {
                heard += status
            }
        }
        // A listener that removes itself while it is told of a change leaves the others told.
        val oneShot = object : NetworkStatusListener {
            override fun onStatusChanged(status: NetworkStatus) {
                if (status == NetworkStatus.UNAVAILABLE) NetworkStatusHandler.removeNetworkListener(this)
            }
        }
        // oneShot is added first, so it removes itself while UNAVAILABLE is being announced, ahead
        // of listener.
        NetworkStatusHandler.addNetworkListener(oneShot)
        NetworkStatusHandler.addNetworkListener(listener)
        offline {
            assertFalse(NetworkStatusHandler.isNetworkAvailable())
            Single.just(1).withConnectionStatusCheck().test().assertError(ConnectException::class.java)
        }
        assertTrue(NetworkStatusHandler.isNetworkAvailable())
        Single.just(1).withConnectionStatusCheck().test().assertValue(1)
        // Returns true because listener is still registered; oneShot has already taken itself out.
        assertTrue(NetworkStatusHandler.removeNetworkListener(listener))
        // One AVAILABLE is heard before the offline block, the UNAVAILABLE comes from its probe,
        // then the AVAILABLE from its closing probe; the middle entry shows listener was still
        // told after oneShot left.
        assertEquals(listOf(NetworkStatus.AVAILABLE, NetworkStatus.UNAVAILABLE, NetworkStatus.AVAILABLE), heard)
    }
}
