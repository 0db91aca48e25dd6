package weber

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): launches an activity of the app under Robolectric, the one -Dactivity names
 * (teldatra.BearActivity by default), with the backend stand-in serving, and prints the view tree of its screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        BackendServer.start(18080)
        val name = System.getProperty("activity", "teldatra.BearActivity")
        val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen of $name:")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        val id = if (view.id == View.NO_ID) "" else " id=" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}")
        val text = (view as? TextView)?.let { " text=\"${it.text}\"" } ?: ""
        println("$indent${view.javaClass.name}$id$text")
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { print(group.getChildAt(it), "$indent  ") } }
    }
}
