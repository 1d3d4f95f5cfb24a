/*
 * Activity that shows one fragment chosen by class name from its intent.
 */
package com.ch999.lib.helper.fragment

import androidx.fragment.app.Fragment
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity

/**
 * Hosts the fragment that FragmentHelper names in the intent, with the intent's extras as its
 * arguments.
 */
class FragmentHelperActivity : CommonFragmentActivity() {
    /**
     * Instantiating through the manager's fragmentFactory uses any custom factory set on it. With
     * no extras, the arguments are null.
     */
    override fun createFragment(): Fragment =
        supportFragmentManager.fragmentFactory
            .instantiate(classLoader, FragmentHelper.getFragmentClassName(intent))
            .apply { arguments = intent.extras }
}
