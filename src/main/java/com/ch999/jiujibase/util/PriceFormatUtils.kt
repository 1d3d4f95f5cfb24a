/*
 * Formats price text to two decimal places.
 */
package com.ch999.jiujibase.util

import java.math.RoundingMode

/**
 * HALF_UP turns "1.005" into "1.01", toPlainString turns "1E+3" into "1000.00", and null gives "".
 */
object PriceFormatUtils {
    /**
     * Two decimals: "12.5" gives "12.50". Text that is no number is shown as it came.
     */
    @JvmStatic
    fun formatPrice(price: String?): String =
        price?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()
            ?: price.orEmpty()
}
