/*
 * A Java-callable check that is true for null or zero-length text.
 */
package com.scorpio.mylib.Tools

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?) = text.isNullOrEmpty()
}
