/*
 * Robolectric tests of the screen that asks a WeChat friend to pay. It shows the price taken from
 * its intent extras, and its send button starts WeChat with a SendMessageToWX request.
 * installWeChat runs before every test so that a package passing the SDK's signature check exists
 * to receive that intent. Each test builds the activity through start, clicks through
 * clickAndReadRequest, and checks the request rebuilt from the captured intent.
 */
package com.ch999.payment

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.TextView
import com.ch999.View.MDToolbar
import com.ch999.statistics.Statistics
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZlfWXPayOtherActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * WeChat itself can't be had: a package under its name, signed as the SDK checks, takes what
     * the SDK hands on.
     */
    @Before
    fun installWeChat() {
        // The signature comes from the SDK's own private constant, so the fake package matches
        // whatever value the SDK compares against. If the field is absent, getDeclaredField throws
        // and every test fails in setup.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
        })
    }

    /**
     * setup drives the activity through create, start and resume, so its views exist when the test
     * reads them; every extra is put as a String.
     */
    private fun start(vararg extras: Pair<String, String>) = Robolectric.buildActivity(
        ZlfWXPayOtherActivity::class.java,
        Intent(app, ZlfWXPayOtherActivity::class.java).apply {
            extras.forEach { putExtra(it.first, it.second) }
        }
    ).setup()

    private fun clickAndReadRequest(activity: ZlfWXPayOtherActivity): SendMessageToWX.Req {
        activity.findViewById<View>(R.id.btn_sendpayrequest)!!.performClick()
        // Robolectric records the intent instead of launching anything; if the click started
        // nothing, this is null and the next line fails.
        val sent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component?.packageName)
        return SendMessageToWX.Req(sent.extras)
    }

    @Test
    fun showsPriceAndSendsTheWebpageToOneChat() {
        val activity = start(
            "price" to "12.5", "subid" to "7", "url" to "http://127.0.0.1/pay",
            "weixinContent" to "帮我付一下"
        ).get()
        // The price extra "12.5" comes back with a currency sign and two decimals.
        assertEquals("¥12.50", activity.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        assertEquals("发送代付请求", activity.findViewById<TextView>(R.id.btn_sendpayrequest)!!.text)

        val request = clickAndReadRequest(activity)
        assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene)
        assertEquals("微信好友代付", request.message.title)
        assertEquals("帮我付一下", request.message.description)
        assertEquals("http://127.0.0.1/pay", (request.message.mediaObject as WXWebpageObject).webpageUrl)
        assertTrue(request.message.thumbData.isNotEmpty())
    }

    @Test
    fun withoutContentSendsTheDefaultDescriptionAndBackFinishes() {
        val controller = start("price" to "3", "subid" to "7", "url" to "http://127.0.0.1/pay")
        val activity = controller.get()
        assertEquals("帮我点小忙呗", clickAndReadRequest(activity).message.description)

        // Child 0 of the toolbar is clicked as its back control, and that click must finish the
        // activity.
        activity.findViewById<MDToolbar>(R.id.toolbar)!!.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        // The activity is paused and stopped before Statistics is checked for an entry keyed by
        // the activity's class name.
        controller.pause().stop()
        assertTrue(ZlfWXPayOtherActivity::class.java.name in Statistics.getInstance().visibleMillis)
    }
}
