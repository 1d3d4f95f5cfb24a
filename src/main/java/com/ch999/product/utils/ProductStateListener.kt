/*
 * Stage callbacks with empty defaults, so implementers override only the stage they need.
 */
package com.ch999.product.utils

interface ProductStateListener {
    fun onPrepare() {}

    fun onFinish() {}
}
