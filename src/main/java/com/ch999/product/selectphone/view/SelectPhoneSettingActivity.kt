/*
 * Hosts a SelectPhoneSettingFragment in a full-screen FrameLayout built in code and keeps the
 * activity registered on the event bus from onCreate to onDestroy.
 */
package com.ch999.product.selectphone.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.scorpio.mylib.ottoBusProvider.BusProvider
import router.Route

@Route("selectPhoneSetting")
open class SelectPhoneSettingActivity : PririlixBaseActivity() {
    override fun setUp() {

    }

    override fun refreshView() {
    }

    /**
     * Open so subclasses can choose another id; one value names both the container view and the
     * fragment's target, so overriding it moves both together.
     */
    protected open val containerId = android.R.id.custom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusProvider.getInstance().register(this)

        val container = FrameLayout(this).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(container)

        // The fragment goes into the container created above, so setContentView must run first or
        // the id has no view. A recreated activity already holds the restored fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            containerId,
            SelectPhoneSettingFragment().apply {
                // The launch intent's extras bundle becomes the fragment's arguments; with no
                // extras, the fragment gets no arguments.
                intent?.extras?.let {
                    arguments = it
                }
            },
            ""
        ).commit()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, mirroring the registration in onCreate.
        BusProvider.getInstance().unregister(this)
        super.onDestroy()
    }
}
