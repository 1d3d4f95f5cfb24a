/*
 * Describes a coupon window as a title plus ordered steps; a step may carry a product with image,
 * category, description, receive link and an optional dialog. Every property defaults to null, 0
 * or false, so each class can be built without arguments.
 */
package com.ch999.product.data

import com.ch999.jiujibase.data.DialogInfo

class GovernmentCouponWindowBean(
    val title: String? = null,
    val stepList: List<Step>? = null
) {
    /**
     * [type] 1 is shown in red, any other in dark.
     */
    class Step(
        val type: Int = 0,
        val title: String? = null,
        val topTip: String? = null,
        val bottomImg: String? = null,
        val stepProduct: StepProduct? = null
    )

    class StepProduct(
        val productImg: String? = null,
        val category: String? = null,
        val desc: String? = null,
        val receiveLink: String? = null,
        val needShowDialog: Boolean = false,
        val dialogInfo: DialogInfo? = null
    )
}
