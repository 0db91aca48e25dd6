package com.jalvazo.common.internal.data

import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.sdk.BearCallback
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/** The backend stand-in on the shipped config's port, and what it keeps. */
object Backend {
    /** Also probes again, as an earlier probe may have found no backend. */
    fun start() {
        BackendServer.start(18080)
        assertTrue(NetworkStatusHandler.checkHostReachability().blockingGet())
    }

    fun tracked(kind: String): List<JsonObject> =
        JsonParser.parseString(URL("http://127.0.0.1:18080/tracking").readText()).asJsonArray
            .map { it.asJsonObject }.filter { it["kind"].asString == kind }

    fun image(name: String): ByteBuffer = ByteBuffer.wrap(File("stubs/backend/$name").readBytes())
}

/** Runs the main looper until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}

/** Runs block while the probe's target is a closed port, i.e. the backend is out of reach. */
fun offline(block: () -> Unit) {
    val port = ServerSocket(0).use { it.localPort }
    System.setProperty("bear.probe.port", "$port")
    try {
        NetworkStatusHandler.checkHostReachability().blockingGet()
        block()
    } finally {
        System.setProperty("bear.probe.port", "18080")
        Thread.sleep(100) // lets probes started while offline finish
        assertTrue(NetworkStatusHandler.checkHostReachability().blockingGet())
    }
}

/** Writes down every outcome it hears. */
class HeardCallback : BearCallback {
    val calls = CopyOnWriteArrayList<String>()
    override fun onArViewInitialized() {}
    override fun onAssetClicked(assetId: Int) { calls += "asset $assetId" }
    override fun onError(error: Throwable) { calls += "error ${error.javaClass.simpleName} ${error.message}" }
    override fun onMarkerNotRecognized() { calls += "not recognized" }
    override fun onMarkerRecognized(markerId: Int, assetsId: List<Int>) { calls += "marker $markerId $assetsId" }
    override fun onMarkerWithUnsupportedAsset() { calls += "unsupported" }
}
