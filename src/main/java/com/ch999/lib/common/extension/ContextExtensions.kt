/*
 * Reads a color resource through ContextCompat, the same way on old and new API levels.
 */
package com.ch999.lib.common.extension

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)
