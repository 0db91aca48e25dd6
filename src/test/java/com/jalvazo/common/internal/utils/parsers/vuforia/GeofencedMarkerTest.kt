/*
 * Opens the geofenced museum marker through the AR component's marker parser and follows each
 * route it can take. A location inside the box yields the marker outcome, and one outside yields
 * an IOException. A rationale dialog comes before the permission request, and a refusal shows the
 * denied alert, plus the app settings once the user has said never ask. GPS off shows an alert and
 * resets the scan, and a location wait that runs out lets the marker through. Permission answers,
 * location fixes and GPS state are set through Robolectric shadows.
 */
package com.jalvazo.common.internal.utils.parsers.vuforia

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalvazo.common.R
import com.jalvazo.common.di.LocationModule
import com.jalvazo.common.internal.data.Backend
import com.jalvazo.common.internal.data.HeardCallback
import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.data.waitUntil
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.utils.GeolocationChecker
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.jni.JNIApplication
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import java.util.concurrent.TimeUnit

/** A geofenced marker asks for the location, needs GPS and opens only inside its box. */
@RunWith(RobolectricTestRunner::class)
class GeofencedMarkerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets the tests switch providers on and off and set the last known fix.
     */
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))
    private val heard = HeardCallback()
    private lateinit var activity: ArActivity
    /**
     * A getter, because activity is set only in setUp and a plain property would read it at
     * construction.
     */
    private val parser get() = activity.component.markerParser
    // The box of "museum" in the backend's data file
    private val museum = Marker(4, "museum", true, 52.3, 20.9, 52.1, 21.1, listOf(41))

    @Before
    fun setUp() {
        Backend.start()
        ArScanHandler.cleanArView()
        ArScanHandler.registerBearCallback(heard)
        activity = Robolectric.buildActivity(ArActivity::class.java).setup().get()
        // GPS stays on unless a test turns it off.
        locations.setProviderEnabled(GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        ArScanHandler.unregisterBearCallback(heard)
        // Undoes the computation scheduler swap made in the timeout test, so later tests run on
        // real schedulers.
        RxJavaPlugins.reset()
    }

    private fun grant() = shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    /**
     * Decides whether the app is told to show a rationale before asking for fine location.
     */
    private fun rationale(show: Boolean) = shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, show)

    private fun locateAt(lat: Double, lon: Double) = locations.setLastKnownLocation(GPS_PROVIDER,
        Location(GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })

    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.ok() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun answer(vararg results: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(app.resources.getInteger(R.integer.requestCode_geolocation), request.requestCode)
        // Hands the results to the activity as if the system dialog had answered the recorded
        // request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    @Test
    fun geofencedMarkerOpensOnlyInsideItsBox() {
        grant()
        // 52.2, 21.0 is the centre of the box, which spans 52.1 to 52.3 by 20.9 to 21.1.
        locateAt(52.2, 21.0)
        parser.parse("museum", MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        waitUntil { heard.calls.isNotEmpty() }
        assertEquals(listOf("marker 4 [41]"), heard.calls)

        // 52.4 lies north of the top edge at 52.3.
        locateAt(52.4, 21.0)
        parser.parse("museum", MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        waitUntil { heard.calls.size == 2 }
        assertEquals("error IOException ${app.getString(R.string.scan_out_of_location_alert_message)}", heard.calls[1])
    }

    @Test
    fun boxEdgesAreInsideAndJustBeyondEachSideIsOutside() {
        val checker = GeolocationChecker(ReactiveLocationProvider(app), LocationModule().provideLocationRequest())
        fun inBox(lat: Double, lon: Double): Boolean {
            locateAt(lat, lon)
            return checker.checkLocation(museum.tlLat, museum.tlLon, museum.brLat, museum.brLon).blockingGet()
        }
        // The two corners, a point on the top edge and a point on the right edge all count as
        // inside, so the edges belong to the box.
        assertEquals(listOf(true, true, true, true), listOf(inBox(52.3, 20.9), inBox(52.1, 21.1), inBox(52.3, 21.0), inBox(52.2, 21.1)))
        // One millionth of a degree past each side, one side per point, is already outside.
        val d = 1e-6
        assertEquals(listOf(false, false, false, false),
            listOf(inBox(52.3 + d, 21.0), inBox(52.1 - d, 21.0), inBox(52.2, 20.9 - d), inBox(52.2, 21.1 + d)))
    }

    @Test
    fun rationaleComesBeforeTheRequestAndTheGrantOpensTheMarker() {
        rationale(true)
        locateAt(52.2, 21.0)
        parser.parseMarker(museum, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        assertEquals(app.getString(R.string.permission_location_rationale), dialog().message())
        // The rationale shows first, and nothing is requested until it is accepted.
        assertNull(shadowOf(activity).lastRequestedPermission)

        dialog().ok()
        grant()
        answer(PERMISSION_GRANTED, PERMISSION_GRANTED)
        waitUntil { heard.calls.isNotEmpty() }
        assertEquals(listOf("marker 4 [41]"), heard.calls)
    }

    @Test
    fun refusalShowsTheDeniedAlertThenTheNeverAskAlertWithTheAppSettings() {
        val clears = JNIApplication.clearCount
        parser.parseMarker(museum, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        // Without a rationale the first open asks straight away and shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        rationale(true) // refused once: Android still explains
        answer(PERMISSION_DENIED, PERMISSION_DENIED)
        val denied = dialog()
        assertEquals(app.getString(R.string.permission_location_denied), denied.message())
        denied.ok()
        // Accepting the denied alert cleared the engine once.
        waitUntil { JNIApplication.clearCount == clears + 1 }

        parser.parseMarker(museum, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        // The rationale flag is still true, so this accepts the explanation and the request
        // follows.
        dialog().ok()
        rationale(false) // "don't ask again"
        answer(PERMISSION_DENIED, PERMISSION_DENIED)
        val neverAsk = dialog()
        assertEquals(app.getString(R.string.permission_location_denied), neverAsk.message())
        neverAsk.ok()
        // Accepting the never ask alert opens this app's details in the system settings.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        waitUntil { JNIApplication.clearCount == clears + 2 }
        // Neither refusal produced any callback outcome.
        assertEquals(emptyList<String>(), heard.calls)
    }

    @Test
    fun gpsOffShowsTheAlertAndResetsTheState() {
        grant()
        locations.setProviderEnabled(GPS_PROVIDER, false)
        ArScanHandler.startScan()
        val clears = JNIApplication.clearCount
        parser.parseMarker(museum, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        assertEquals(app.getString(R.string.all_error_geolocation_disabled), dialog().message())
        // The engine is cleared as the alert appears, before it is accepted.
        assertEquals(clears + 1, JNIApplication.clearCount)
        dialog().ok()
        // After the alert is accepted the state settles at IDLE, with no outcome heard.
        waitUntil { ArScanHandler.getCurrentArState() == ArState.IDLE }
        assertEquals(emptyList<String>(), heard.calls)
    }

    @Test
    fun locationTimeoutLetsTheMarkerThrough() {
        val clock = TestScheduler()
        // The timer behind the location wait then moves only when this scheduler's clock is
        // advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        grant() // no fix known and none coming
        parser.parseMarker(museum, MarkerSource.SCAN, TrackingMode.IMAGE_FIXED)
        // Four seconds pass with no fix, and the marker opens as if it were inside.
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        waitUntil { heard.calls.isNotEmpty() }
        assertEquals(listOf("marker 4 [41]"), heard.calls)
    }
}
