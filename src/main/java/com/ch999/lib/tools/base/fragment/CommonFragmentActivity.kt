/*
 * Hosts one fragment in the container of its own binding layout. setupContent adds the subclass's
 * fragment only when the container is empty, and replaceFragment swaps in another fragment.
 */
package com.ch999.lib.tools.base.fragment

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.function.databinding.ActivityCommonFragmentBinding

/**
 * @description: 仅用来承载 Fragment
 */
abstract class CommonFragmentActivity :
    BaseViewBindingActivity<ActivityCommonFragmentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityCommonFragmentBinding.inflate(inflater)

    /**
     * 创建要显示的 Fragment，子类实现
     */
    protected abstract fun createFragment(): Fragment

    /**
     * The commit is asynchronous, so the fragment is attached after this returns.
     */
    private fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(getBinding().fragmentContainer.id, fragment)
            .commit()
    }

    override fun setupContent() {
        super.setupContent()
        // A recreated activity already holds the restored fragment.
        if (supportFragmentManager.findFragmentById(getBinding().fragmentContainer.id) == null) {
            attachFragment(createFragment())
        }
    }

    /**
     * The swap is not added to the back stack, so Back does not bring back the previous fragment.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(getBinding().fragmentContainer.id, fragment)
            .commit()
    }
}
