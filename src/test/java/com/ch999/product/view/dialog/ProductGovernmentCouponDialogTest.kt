/*
 * Robolectric tests of the government-coupon dialog. bindData shows it with a title and one
 * RecyclerView row per step, and it styles the first row apart from the rest. A product panel
 * shows only on the step that carries a product. That product's action button asks for
 * confirmation before opening its receive link. Null data or an empty step list must leave the
 * dialog hidden.
 */
package com.ch999.product.view.dialog

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.data.DialogInfo
import com.ch999.product.R
import com.ch999.product.data.GovernmentCouponWindowBean
import com.ch999.product.data.GovernmentCouponWindowBean.Step
import com.ch999.product.data.GovernmentCouponWindowBean.StepProduct
import com.ch999.product.databinding.ItemProductDetailGovernmentCouponBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProductGovernmentCouponDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs the main looper's queued tasks, so posted work, such as showing the dialog and laying
     * out its list, has happened before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsOneRowPerStepAndTheActionOpensTheLinkAfterConfirming() {
        val link = "http://127.0.0.1/receive"
        val product = StepProduct(
            category = "手机", desc = "国补手机", receiveLink = link,
            needShowDialog = true, dialogInfo = DialogInfo(content = "确认领取?")
        )
        val dialog = ProductGovernmentCouponDialog(activity)
        dialog.bindData(
            GovernmentCouponWindowBean(
                "国家补贴",
                listOf(Step(1, "领资格", "先领"), Step(2, "选商品", "再选", stepProduct = product), Step(2, "下单", "后买"))
            )
        )
        idle()
        assertTrue(dialog.isShowing)
        assertEquals("国家补贴", dialog.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text)

        val list = dialog.findViewById<RecyclerView>(R.id.listStep)!!
        val rows = (0 until 3).map {
            // A row without a view holder would fail the !!, so all three rows must be laid out at
            // once.
            ItemProductDetailGovernmentCouponBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView)
        }
        val red = activity.getColor(R.color.es_red1)
        val dark = activity.getColor(R.color.font_dark)
        assertEquals(listOf("1", "2", "3"), rows.map { it.tvIndex.text.toString() })
        // Only the first row's title is red; later rows use the dark font colour.
        assertEquals(listOf(red, dark, dark), rows.map { it.tvTitle.currentTextColor })
        // The connecting line is VISIBLE, VISIBLE, GONE: it is hidden on the last row.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.viewLine.visibility })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.layProduct.visibility })
        assertEquals("国补手机", rows[1].tvProductTitle.text)

        rows[1].btnAction.performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        // Nothing has been started before the confirmation is accepted.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)

        // btnConfirm closes the dialog.
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun nullDataOrNoStepsShowNothing() {
        val dialog = ProductGovernmentCouponDialog(activity)
        // Neither null nor a bean with no steps may show the dialog.
        dialog.bindData(null)
        dialog.bindData(GovernmentCouponWindowBean("国家补贴", emptyList()))
        assertFalse(dialog.isShowing)
    }
}
