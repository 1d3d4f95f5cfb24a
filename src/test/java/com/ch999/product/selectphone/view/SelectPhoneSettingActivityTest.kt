/*
 * Robolectric tests of the activity that hosts the phone-selection settings fragment. Its intent
 * extras must reach the fragment as arguments. A recreated screen must neither stack a second
 * fragment nor leave the destroyed instance registered on the Otto bus. ListeningActivity
 * subclasses the activity only to record String events posted on that bus.
 */
package com.ch999.product.selectphone.view

import android.content.Intent
import com.scorpio.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectPhoneSettingActivityTest {
    private fun shownFragment(intent: Intent): SelectPhoneSettingFragment {
        val activity = Robolectric.buildActivity(SelectPhoneSettingActivity::class.java, intent).setup().get()
        // The fragment sits in the container with id android.R.id.custom; any other fragment there
        // makes the cast throw.
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.custom)
        return fragment as SelectPhoneSettingFragment
    }

    /**
     * JUnit builds a fresh test instance per test, so extras put on this intent in one test don't
     * reach another.
     */
    private val intent = Intent(RuntimeEnvironment.getApplication(), SelectPhoneSettingActivity::class.java)

    @Test
    fun extrasBecomeTheFragmentsArguments() {
        val fragment = shownFragment(intent.putExtra("ppid", "1001").putExtra("from", "detail"))
        assertNotNull(fragment.view)
        assertEquals("1001", fragment.requireArguments().getString("ppid"))
        assertEquals("detail", fragment.requireArguments().getString("from"))
    }

    @Test
    fun withoutExtrasArgumentsStayNull() {
        // With no extras the fragment gets null arguments, not an empty Bundle.
        assertNull(shownFragment(intent).arguments)
    }

    class ListeningActivity : SelectPhoneSettingActivity() {
        val events = mutableListOf<String>()

        /**
         * Otto finds subscriber methods on the registered object's class, so this method receives
         * events once the activity registers itself.
         */
        @Subscribe
        fun onEvent(event: String) {
            events += event
        }
    }

    @Test
    fun aRecreatedScreenShowsOneFragmentAndTheOldOneLeavesTheBus() {
        val controller = Robolectric.buildActivity(ListeningActivity::class.java, intent).setup()
        val old = controller.get()
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.size)

        // The destroyed instance must be off the bus: one post reaches the new activity and leaves
        // the old list empty.
        BusProvider.getInstance().post("posted")
        assertEquals(emptyList<String>(), old.events)
        assertEquals(listOf("posted"), controller.get().events)
    }
}
