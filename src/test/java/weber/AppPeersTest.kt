/*
 * Robolectric tests that open the app's activities through their lifecycle, attach fragments, fire
 * callbacks and drive views and listeners, checking what the platform shows: lifecycle states,
 * shown views and dialogs, started intents and measured sizes. cycle wraps each activity test,
 * running its lambda only while the activity is resumed and failing if teardown does not reach
 * DESTROYED; show attaches fragments to a host inside that lambda. ArScanHandler and
 * NetworkStatusHandler are used without an instance, and listenerPeersHearTheSdk removes every
 * listener it adds and asserts each removal.
 */
package weber

import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import belvetix.AllDocumentsFragmentDialog
import belvetix.CategoryActivity
import belvetix.FullScreenChartImageActivity
import belvetix.ProductActivity
import belvetix.SubCategoryActivity
import brariria.CoachmarkAssistanceFragment
import brariria.CoachmarkHomeFragment
import brariria.CoachmarkMyWeberFragment
import brariria.CoachmarkProductFragment
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.sdk.listeners.scan.ArState
import drarotro.OnBoardingFragment
import drarotro.OnboardingActivity
import io.reactivex.Single
import mono.com.bear.common.internal.data.network.monitoring.NetworkStatusListenerImplementor
import mono.com.bear.common.internal.utils.extensions.errors.IOnErrorListenerImplementor
import mono.com.bear.common.sdk.listeners.flash.FlashStatusListenerImplementor
import mono.com.bear.common.sdk.listeners.scan.IArStateListenerImplementor
import mono.com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator_ItemAnimatorListenerImplementor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pellabex.SearchActivity
import solvilix.AssistanceTabFragment
import solvilix.MyWeberTabFragment
import solvilix.ProductsTabFragment
import solvilix.ProjectsTabFragment
import solvilix.ScanTabFragment
import teldatra.BearActivity
import teldatra.BearActivity_HistoryItemAdapter
import teldatra.BearPopupDialog
import torvevik.DynamicHeightGridView
import weber.droid.views.customs.PercentWidthLayoutManager
import java.io.IOException

/** The app's peers run on the Mono stand-in: each native reaches the base behaviour it stands for. */
@RunWith(RobolectricTestRunner::class)
class AppPeersTest {

    /**
     * A platform layout whose root is a single TextView with id text1; the fragments, adapters and
     * dialogs here are built on it, which is why show can demand a TextView root.
     */
    private val row = android.R.layout.simple_list_item_1

    /**
     * Runs every task queued on the main looper, so posted work such as fragment commits, dialog
     * shows and handler callbacks has finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the activity (create, start, resume), runs [during], then pauses, stops and destroys it. */
    private fun <A : AppCompatActivity> cycle(type: Class<A>, during: (A) -> Unit = {}) {
        // setup() drives create, start, post-create and resume, so the assertion below and during
        // both see a resumed activity.
        val controller = Robolectric.buildActivity(type).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        during(activity)
        // Teardown runs in lifecycle order, so an exception from an onPause, onStop or onDestroy
        // override fails the test here.
        controller.pause().stop().destroy()
        assertEquals(Lifecycle.State.DESTROYED, activity.lifecycle.currentState)
    }

    /** Each fragment attaches to the activity and shows its content view (a dialog fragment its dialog). */
    private fun show(host: AppCompatActivity, vararg fragments: Fragment) {
        fragments.forEach {
            // Dialog fragments go through show with no tag, and the rest are added into the
            // activity's content frame; commit is asynchronous, so the idle below makes them all
            // attach before the checks.
            if (it is DialogFragment) it.show(host.supportFragmentManager, null)
            else host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commit()
        }
        idle()
        fragments.forEach {
            // requireView throws if the fragment made no view, and the TextView check holds only
            // because every fragment here is built with row.
            assertTrue(it.isResumed && it.requireView() is TextView)
            // A dialog fragment's view lives in its dialog's window, so its visibility is checked
            // on the dialog rather than through isShown.
            assertTrue(if (it is DialogFragment) it.requireDialog().isShowing else it.requireView().isShown)
        }
    }

    @Test
    fun bearActivityRunsAsTheSdkArScreen() = cycle(BearActivity::class.java) { activity ->
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The GL view must be the first child of the activity's content frame.
        assertSame(activity.component.glView, content.getChildAt(0))
        // Setup must have registered the activity as a scan-status listener.
        assertTrue(activity in ArScanHandler.scanStatusListeners)
        // Fires each scan event in turn, and idle then runs what they posted; after the whole
        // sequence, which ends in an error, the handler must report IDLE.
        ArScanHandler.onArViewInitialized()
        ArScanHandler.onAssetClicked(3)
        ArScanHandler.onMarkerRecognized(1, listOf(2))
        ArScanHandler.onMarkerWithUnsupportedAsset()
        ArScanHandler.onMarkerNotRecognized()
        ArScanHandler.onError(IOException())
        idle()
        assertEquals(ArState.IDLE, ArScanHandler.getCurrentArState())

        // the two showAlert natives are told apart by signature; the id form reads its text and calls the other
        activity.showAlert(android.R.string.ok)
        assertEquals(activity.getString(android.R.string.ok),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        activity.showAlert("offline")
        assertEquals("offline", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        activity.openWebView("http://127.0.0.1/doc")
        // The URL must come back unchanged as the data of the next intent the activity started.
        assertEquals("http://127.0.0.1/doc", shadowOf(activity).nextStartedActivity.dataString)
        // A down event at (1, 1) with no meta state must be left unconsumed.
        assertFalse(activity.onTouch(content, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        // Passes as long as a null AdapterView and position 0 do not throw.
        activity.onItemClick(null, content, 0, 0L)

        val adapter = BearActivity_HistoryItemAdapter(activity, row, android.R.id.text1, listOf("first", "second"))
        assertEquals(2, adapter.count)
        // getView must bind the item at the given position into the text1 view of row: position 1
        // of first and second shows second.
        assertEquals("second", (adapter.getView(1, null, content) as TextView).text.toString())
        show(activity, BearPopupDialog(row))
        // Called on the activity directly, so the showing popup does not take the back press, and
        // the activity must start finishing.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun productScreensOpenAndClose() {
        listOf(CategoryActivity::class.java, SubCategoryActivity::class.java, FullScreenChartImageActivity::class.java)
            .forEach { cycle(it) }
        cycle(ProductActivity::class.java) { activity ->
            activity.onInitializationSuccess(null, null, false)
            activity.onInitializationFailure(null, null)
            // Bound references to the four no-argument callbacks, called in turn.
            listOf(activity::onLoading, activity::onAdStarted, activity::onVideoStarted, activity::onVideoEnded).forEach { it() }
            activity.onLoaded("video")
            activity.onError(null)
            // A back key-down must report itself handled.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
            show(activity, AllDocumentsFragmentDialog(row))
        }
    }

    @Test
    fun searchOpensAndCloses() = cycle(SearchActivity::class.java)

    @Test
    fun onboardingShowsItsFragments() = cycle(OnboardingActivity::class.java) {
        // Five fragments go into one content frame in a single pass, and each must still end up
        // resumed and shown.
        show(it, OnBoardingFragment(row), CoachmarkHomeFragment(row), CoachmarkProductFragment(row),
            CoachmarkAssistanceFragment(row), CoachmarkMyWeberFragment(row))
    }

    @Test
    fun mainPageTabsShow() = cycle(AppCompatActivity::class.java) {
        show(it, ScanTabFragment(row), ProductsTabFragment(row), AssistanceTabFragment(row), MyWeberTabFragment(row),
            ProjectsTabFragment(row))
    }

    @Test
    fun viewsMeasureAndLayOut() = cycle(AppCompatActivity::class.java) { activity ->
        val grid = DynamicHeightGridView(activity, null)
        grid.adapter = ArrayAdapter(activity, row, listOf("a", "b", "c"))
        // Exactly 240 wide with no height limit: the grid must keep that width and, holding three
        // items, measure a positive height.
        grid.measure(MeasureSpec.makeMeasureSpec(240, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        assertEquals(240, grid.measuredWidth)
        assertTrue(grid.measuredHeight > 0)

        val list = RecyclerView(activity)
        val manager = PercentWidthLayoutManager(activity)
        // The manager must default to vertical, as asserted after layout.
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            // Each holder wraps a new TextView without layout params, so RecyclerView asks the
            // layout manager for default ones.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(activity)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "$position"
            }
        }
        list.measure(MeasureSpec.makeMeasureSpec(240, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
        // Three one-line items fit in 400 px, so all three get laid out as children; the last
        // check asserts that they stack without overlap.
        list.layout(0, 0, 240, 400)
        assertEquals(RecyclerView.VERTICAL, manager.orientation)
        assertEquals(3, list.childCount)
        assertTrue(list.getChildAt(2).top >= list.getChildAt(1).bottom)
    }

    @Test
    fun listenerPeersHearTheSdk() {
        val state = IArStateListenerImplementor()
        // The view is cleaned before the listener is added, so the listener sees a scan start from
        // a cleared state; remove returning true shows it stayed registered through startScan and
        // the second clean.
        ArScanHandler.cleanArView()
        ArScanHandler.addArStateListener(state)
        ArScanHandler.startScan()
        ArScanHandler.cleanArView()
        assertTrue(ArScanHandler.removeArStateListener(state))

        val flash = FlashStatusListenerImplementor()
        ArScanHandler.addFlashListener(flash)
        ArScanHandler.enableFlash()
        ArScanHandler.disableFlash()
        assertTrue(ArScanHandler.removeFlashListener(flash))

        val network = NetworkStatusListenerImplementor()
        NetworkStatusHandler.addNetworkListener(network)
        assertTrue(NetworkStatusHandler.removeNetworkListener(network))

        val errors = IOnErrorListenerImplementor()
        // Single.error emits on subscribe, so by the time subscribeReporting returns, the error
        // has been delivered and the disposable must already be disposed.
        assertTrue(Single.error<Int>(IOException()).subscribeReporting({}, errors::onError).isDisposed)

        val animator = RefactoredDefaultItemAnimator()
        animator.setListener(BaseItemAnimator_ItemAnimatorListenerImplementor())
        // The holder's view uses the application context, since this test has no activity.
        val holder = object : RecyclerView.ViewHolder(View(org.robolectric.RuntimeEnvironment.getApplication())) {}
        // Each finished-animation dispatch is made once with the listener set, and the test passes
        // if none of them throws.
        animator.dispatchAddFinished(holder)
        animator.dispatchChangeFinished(holder, true)
        animator.dispatchMoveFinished(holder)
        animator.dispatchRemoveFinished(holder)
    }
}
