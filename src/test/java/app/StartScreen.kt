/*
 * Runs one activity under Robolectric, configured from system properties, and prints its on-screen
 * text in vertical order. start builds the intent and launches the activity through its full
 * start-up lifecycle. It then pumps the main looper for the wait period and finally collects texts
 * through the recursive texts walk of the window's view tree.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command, not a test: starts the activity named by -Dscreen from an intent,
 * as Android does, with each -Dextra.NAME=VALUE as a string extra, runs the UI thread for
 * -Dwait milliseconds (1500 by default) and prints the screen's visible texts, top to bottom.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), System.getProperty("screen"))
        // Each property named extra.X becomes a string extra X. For example, -Dextra.orderId=42
        // gives extra orderId with value 42.
        System.getProperties().stringPropertyNames().filter { it.startsWith("extra.") }
            .forEach { intent.putExtra(it.removePrefix("extra."), System.getProperty(it)) }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives create, start and resume and makes the window visible, so isShown can be
        // true for its views.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        val end = System.currentTimeMillis() + System.getProperty("wait", "1500").toLong()
        // Sleeping lets background threads make real progress, while idle() runs whatever they
        // posted to the paused main looper.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("=== ${screen.simpleName}")
        // sortedBy is stable, so texts at the same height keep their tree order.
        texts(activity.window.decorView).sortedBy { it.first }.forEach { println(it.second) }
    }

    private fun texts(view: View): List<Pair<Int, String>> = when {
        // A hidden view adds nothing and its whole subtree is skipped.
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() ->
            listOf(IntArray(2).also(view::getLocationOnScreen)[1] to view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
