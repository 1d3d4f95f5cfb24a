/*
 * Checks FastSendActivity's device list against a StandInPeer announcing on loopback: the peer
 * appears in the adapter while it announces and disappears after leave. start points the service
 * at a free port through system properties before launching the screen. awaitOnUiThread then pumps
 * the main looper until a condition holds.
 */
package com.ch999.lib.tools.fastsend

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.fastsend.stub.StandInPeer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.DatagramSocket

@RunWith(RobolectricTestRunner::class)
class FastSendActivityTest {
    /** Starts the screen with the service announcing to a free port on loopback. */
    private fun start(): Pair<FastSendActivity, Int> {
        // Binding port 0 and closing the socket at once yields a port the OS has just reported
        // free.
        val port = DatagramSocket(0).use { it.localPort }
        System.setProperty("fastsend.address", "127.0.0.1")
        System.setProperty("fastsend.port", port.toString())
        return Robolectric.buildActivity(FastSendActivity::class.java).setup().get() to port
    }

    private fun awaitOnUiThread(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails the test after ten seconds instead of letting it hang.
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun listsTheAnnouncingPeerUntilItLeaves() {
        val (activity, port) = start()
        val adapter = activity.findViewById<RecyclerView>(R.id.deviceList)!!.adapter as FastSendActivity.DeviceAdapter
        // The peer announces on the same port that start set up.
        val peer = StandInPeer("Peer phone", port)
        awaitOnUiThread { adapter.itemCount == 1 }
        assertEquals("Peer phone", adapter.getData()[0].name)
        peer.leave()
        awaitOnUiThread { adapter.itemCount == 0 }
        assertFalse(activity.isDarkMode())
    }

    @Test
    @Config(qualifiers = "+night")
    fun darkModeFollowsTheNightConfiguration() {
        // The +night qualifier switches the configuration to night mode, and isDarkMode is
        // expected to report it.
        assertTrue(start().first.isDarkMode())
    }
}
