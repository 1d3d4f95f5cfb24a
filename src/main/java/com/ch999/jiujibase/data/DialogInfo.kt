package com.ch999.jiujibase.data

/**
 * What a confirm dialog shows.
 */
class DialogInfo(
    val title: String? = null,
    val content: String? = null,
    val confirmText: String? = null,
    val cancelText: String? = null
)
