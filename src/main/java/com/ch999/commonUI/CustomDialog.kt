/*
 * Shows one caller-supplied view inside a FrameLayout wrapper that can cap its height. Width and
 * gravity are only stored by their setters and reach the window in onCreate, so set them before
 * the dialog is first created or shown; later calls change nothing on screen. maxHeight is read
 * again on every measure pass.
 */
package com.ch999.commonUI

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A dialog showing a custom view, with a set width, gravity and maximum height.
 */
open class CustomDialog(context: Context) : Dialog(context) {
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var maxHeight = 0
    private var gravity = 0

    /**
     * With maxHeight 800 and content that wants 1200 px, the wrapper measures with AT_MOST 800 and
     * ends up at most 800 tall. A maxHeight of 0 passes the parent's spec through unchanged.
     */
    private val container = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(
                widthMeasureSpec,
                if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                else heightMeasureSpec
            )
        }
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setmMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCustomView(view: View) {
        // Replaces any earlier view, so the dialog holds one custom view at a time.
        container.removeAllViews()
        container.addView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(container)
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(gravity)
    }
}
