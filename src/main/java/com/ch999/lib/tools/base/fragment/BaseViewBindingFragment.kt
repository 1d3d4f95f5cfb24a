/*
 * Inflates a view binding in onCreateView and keeps it only while the view exists, clearing it in
 * onDestroyView. After the view is created, initView runs before initData, so subclasses set up
 * their views before loading data.
 */
package com.ch999.lib.tools.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseUtilFragment() {
    private var binding: VB? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, because the binding is null
     * then.
     */
    protected fun getBinding(): VB {
        return binding!!
    }

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): VB

    protected open fun initView() {}
    protected open fun initData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
