/*
 * Robolectric tests of the generated view binding for the new-payment layout. inflate must bind
 * each field to the very view found by its id, and the two included divider layouts become nested
 * bindings. bind must reject a tree that lacks a required view.
 */
package com.ch999.payment.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.ch999.payment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityNewPaymentBindingTest {
    /**
     * The layout holds AppCompat widgets, which need an AppCompat theme on the context to inflate.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun inflateBindsTheLayoutsViewsAndBothIncludes() {
        val binding = ActivityNewPaymentBinding.inflate(inflater)
        val root = binding.root
        assertSame(root.findViewById(R.id.toolbar), binding.toolbar)
        assertSame(root.findViewById(R.id.time_remainv), binding.timeRemainv)
        assertSame(root.findViewById(R.id.mly_pay_method), binding.mlyPayMethod)
        assertSame(root.findViewById(R.id.tvIntegralUse), binding.tvIntegralUse)
        // For an include, the id in the outer layout lands on the included root, so the nested
        // binding's root is the view found by that id.
        assertSame(root.findViewById(R.id.view_line_divider1), binding.viewLineDivider1.root)
        assertSame(root.findViewById(R.id.view_line_divider2), binding.viewLineDivider2.root)
    }

    @Test
    fun bindOfARootWithoutAnIdNamesIt() {
        val root = inflater.inflate(R.layout.activity_new_payment, null)
        val mask = root.findViewById<View>(R.id.view_mask)!!
        (mask.parent as ViewGroup).removeView(mask)
        val error = assertThrows(NullPointerException::class.java) { ActivityNewPaymentBinding.bind(root) }
        // The message gives the full resource name, and the id resolves under the jiujibase
        // package rather than payment.
        assertEquals("Missing required view with ID: com.ch999.jiujibase:id/view_mask", error.message)
    }
}
