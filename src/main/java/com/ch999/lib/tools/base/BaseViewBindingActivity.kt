/*
 * Activity base that inflates a view binding in onCreate and makes its root the content.
 */
package com.ch999.lib.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseUtilActivity() {
    /**
     * Calling getBinding before onCreate has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    protected fun getBinding(): VB = binding

    protected abstract fun inflateBinding(inflater: LayoutInflater): VB

    /**
     * Sets the binding's root as the content.
     */
    protected open fun setupContent() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated after super.onCreate and before setupContent, so an overriding setupContent can
        // already use the binding.
        binding = inflateBinding(layoutInflater)
        setupContent()
    }
}
