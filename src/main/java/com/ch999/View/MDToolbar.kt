/*
 * Builds a horizontal title bar from three text views: back, title and right. Taps on the two side
 * views go to one MenuClickListener. The setters only change text, colors, the back icon and the
 * background. The listener can be set or replaced at any time, because each tap looks it up only
 * when it happens.
 */
package com.ch999.View

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The app's title bar: a back control, the main title and a right control, whose clicks go to
 * the [MenuClickListener].
 */
class MDToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val backView = TextView(context)
    private val titleView = TextView(context)
    private val rightView = TextView(context)
    private var menuClickListener: MenuClickListener? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        titleView.gravity = Gravity.CENTER
        titleView.textSize = 18f
        addView(backView)
        // A width of 0 with weight 1 gives the title all the space the side views leave, so the
        // side views sit at the two ends.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView)
        // With no listener set, taps on either side view do nothing.
        backView.setOnClickListener { menuClickListener?.onBackClick() }
        rightView.setOnClickListener { menuClickListener?.onShareClick() }
    }

    fun setBackTitle(title: String?) {
        backView.text = title
    }

    fun setBackTitleColor(color: Int) = backView.setTextColor(color)

    /**
     * resId becomes the left drawable and 0 clears the other sides, so passing 0 removes the icon.
     */
    fun setBackIcon(resId: Int) = backView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)

    fun setMainTitle(title: String?) {
        titleView.text = title
    }

    fun setMainTitleColor(color: Int) = titleView.setTextColor(color)

    fun setRightTitle(title: String?) {
        rightView.text = title
    }

    fun setRightTitleColor(color: Int) = rightView.setTextColor(color)

    fun setToolbarBackgroud(color: Int) = setBackgroundColor(color)

    fun setOnMenuClickListener(listener: MenuClickListener?) {
        menuClickListener = listener
    }

    interface MenuClickListener {
        fun onBackClick()
        fun onShareClick()
    }
}
