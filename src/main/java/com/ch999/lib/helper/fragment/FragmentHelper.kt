package com.ch999.lib.helper.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ch999.lib.common.provider.PririlixContextProvider
import kotlin.reflect.KClass

object FragmentHelper {

    /**
     * Resolved by name at run time, so the host activity need not be referenced from this module.
     * Changing it affects every intent built afterwards.
     */
    var fragmentHelperActivityClassName: String =
        "com.ch999.lib.helper.fragment.FragmentHelperActivity"

    /**
     * The put and get helpers share this key. It must have the same value when an intent is built
     * and when it is read, or the reader gets "".
     */
    var intentExtraFragmentClassName: String = "fragmentClassName"


    /**
     * 生成跳转[fragmentClass]所对应的 [Intent]
     *
     * 直接调用 [startFragmentActivity] 可以直接打开 fragmentClass 对应的 Fragment
     */
    fun createIntentForClass(
        fragmentClass: Class<*>,
        config: (Intent.() -> Unit)? = null
    ): Intent {
        return createIntentForClassName(fragmentClass.name, config)
    }

    /**
     * 生成跳转[fragmentClassName]所对应的 [Intent]
     *
     * 直接调用 [startFragmentActivity] 可以直接打开 fragmentClassName 对应的 Fragment
     */
    fun createIntentForClassName(
        fragmentClassName: String?,
        config: (Intent.() -> Unit)? = null
    ): Intent {
        return Intent().also {
            // Falls back to the application when there is no current context. setClassName takes
            // only the package name from this context.
            val context = PririlixContextProvider.getCurrentContext()
                ?: PririlixContextProvider.getApplication()
            it.setClassName(context, fragmentHelperActivityClassName)

            putFragmentClassName(it, fragmentClassName)
            // Runs last, so config can overwrite the class-name extra or the component set above.
            config?.invoke(it)
        }
    }


    /**
     * 生成跳转[fragmentClass]所对应的 [Intent]
     *
     * 直接调用 [startFragmentActivity] 可以直接打开 fragmentClass 对应的 Fragment
     */
    fun createIntentForKClass(
        fragmentClass: KClass<*>,
        config: (Intent.() -> Unit)? = null
    ): Intent {
        return createIntentForClass(fragmentClass.java, config)
    }

    /**
     * 生成跳转到[T]对应的 [Intent]
     *
     * 直接调用 [startFragmentActivity] 可以直接打开 T 对应的 Fragment
     */
    inline fun <reified T : Fragment> createIntent(
        noinline config: (Intent.() -> Unit)? = null
    ): Intent {
        return createIntentForKClass(T::class, config)
    }


    /**
     * 启动 KClass 形式的 Fragment 对应的 Activity 并弹出对应的 Fragment
     */
    fun startFragmentForKClass(
        fragmentClass: KClass<out Fragment>,
        config: (Intent.() -> Unit)? = null
    ) {
        startFragmentActivity(
            createIntentForKClass(fragmentClass, config)
        )
    }

    /**
     * 启动 [T] 对应的 Activity 并弹出对应的 Fragment
     */
    inline fun <reified T : Fragment> startFragment(
        noinline config: (Intent.() -> Unit)? = null
    ) {
        startFragmentForKClass(T::class, config)
    }

    /**
     * 从[intent] 获取需要展示的目标 Fragment 的 className
     */
    fun getFragmentClassName(intent: Intent?): String {
        // A missing intent or extra yields "" rather than null. A null name is also stored as "",
        // so callers test for empty, not null.
        return intent?.getStringExtra(intentExtraFragmentClassName) ?: ""
    }
    /**
     * 从[bundle] 获取需要展示的目标 Fragment 的 className
     */
    fun getFragmentClassNameFromBundle(bundle: Bundle?): String {
        return bundle?.getString(intentExtraFragmentClassName) ?: ""
    }

    /**
     *  设置[intent]需要展示的目标 Fragment 的 className
     */
    fun putFragmentClassName(intent: Intent?, fragmentClassName: String?) {
        intent?.putExtra(intentExtraFragmentClassName, fragmentClassName ?: "")
    }

    /**
     *  设置[bundle]需要展示的目标 Fragment 的 className
     */
    fun putFragmentClassNameInBundle(bundle: Bundle?, fragmentClassName: String?) {
        bundle?.putString(intentExtraFragmentClassName, fragmentClassName ?: "")
    }

    /**
     * 打开[intent]所对应的 Activity，展示
     * [intent] [intentExtraFragmentClassName]对应的 Fragment
     */
    fun startFragmentActivity(intent: Intent?) {
        // A null intent does nothing and reports nothing.
        intent ?: return
        val context = PririlixContextProvider.getCurrentContext()
            ?: PririlixContextProvider.getApplication()
        // Starting from a non-Activity context requires a new task
        if (context !is Activity) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
        }
        context.startActivity(intent)
    }
}
