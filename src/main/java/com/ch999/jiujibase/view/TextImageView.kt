/*
 * A text view with no added behavior; JvmOverloads supplies its one- and two-argument
 * constructors.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
