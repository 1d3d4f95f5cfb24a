/*
 * A LinearLayout that adds nothing; @JvmOverloads also provides the attributes constructor that
 * XML inflation calls.
 */
package com.ch999.payment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TimeRemainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
