package com.ch999.im.util

/**
 * A chat's route as read from a Bundle; null where the bundle holds no value.
 */
data class ChatInfo(
    val sourcePage: String? = null,
    val bizType: Int? = null,
    val lastPagePath: String? = null,
    val productType: Int? = null,
    val orderId: Int? = null,
    val orderType: String? = null
)
