/*
 * Tests the path FragmentHelper takes from a fragment class to the screen. startFragment builds an
 * intent naming the fragment and carrying extras, and FragmentHelperActivity reads that intent and
 * places the fragment in fragmentContainer with those extras as arguments. The tests also cover
 * the loading dialog and failure toast helpers the fragment exposes, recreation, and an empty
 * class name.
 */
package com.ch999.lib.helper.fragment

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.jiujibase.databinding.TopLineNewBinding
import com.ch999.lib.tools.base.fragment.BaseViewBindingFragment
import com.ch999.lib.tools.function.R
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FragmentHelperTest {
    /**
     * A minimal fragment that records the order of its lifecycle hooks in calls.
     */
    class SampleFragment : BaseViewBindingFragment<TopLineNewBinding>() {
        val calls = mutableListOf<String>()

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
            TopLineNewBinding.inflate(inflater, parent, false)

        override fun initView() {
            calls += "initView:" + getBinding().root.javaClass.simpleName
        }

        override fun initData() {
            calls += "initData"
        }
    }

    /**
     * The application's shadow records every activity started through it.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startFragmentOpensTheHostShowingTheFragmentWithItsExtras() {
        // This starts from the application context with no activity in front, so the intent must
        // carry FLAG_ACTIVITY_NEW_TASK.
        FragmentHelper.startFragment<SampleFragment> { putExtra("orderId", "42") }
        val intent = app.nextStartedActivity
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The captured intent is fed to a real host. setup runs create through resume, so the
        // fragment has been added and its view built.
        val host = Robolectric.buildActivity(FragmentHelperActivity::class.java, intent).setup().get()
        val fragment = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SampleFragment
        assertEquals("42", fragment.requireArguments().getString("orderId"))
        // initView runs before initData and already sees the inflated binding, whose root is a
        // plain View.
        assertEquals(listOf("initView:View", "initData"), fragment.calls)

        // From a screen in front, the host starts in the same task.
        FragmentHelper.startFragmentForKClass(SampleFragment::class)
        assertEquals(0, app.nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        // The deferred keeps the load open, so the dialog can be checked while the load is still
        // running.
        val gate = CompletableDeferred<Unit>()
        fragment.loadWithLoading { gate.await() }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        gate.complete(Unit)
        // Completing the gate and idling lets the load finish on the main thread, which hides the
        // dialog.
        idle()
        assertFalse(loading.isShowing)
        // keepLoading true leaves the dialog showing after the block returns.
        fragment.loadWithLoading(keepLoading = true) {}
        idle()
        assertTrue(loading.isShowing)

        // This is called inside with(fragment) so it resolves in the fragment's scope; it shows
        // the exception's message as a toast.
        with(fragment) { Result.failure<Unit>(IllegalStateException("load failed")).reportFailure() }
        assertEquals("load failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRecreatedHostKeepsTheRestoredFragmentAlone() {
        val host = Robolectric.buildActivity(
            FragmentHelperActivity::class.java, FragmentHelper.createIntentForClass(SampleFragment::class.java)
        ).setup()
        // Recreation restores the fragment from saved state, and the host must not add a second
        // copy.
        host.recreate()
        assertEquals(1, host.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun anIntentWithoutAClassNameReadsEmpty() {
        // An intent with no class-name extra reads as an empty string, not null.
        assertEquals("", FragmentHelper.getFragmentClassName(Intent()))
    }
}
