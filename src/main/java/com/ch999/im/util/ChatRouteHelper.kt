/*
 * Declares how a chat's route is written field by field into a Bundle, read back as one ChatInfo,
 * and checked against the supported scene numbers.
 */
package com.ch999.im.util

import android.os.Bundle

/**
 * Writes a chat's route into a Bundle and reads it back. Each setter leaves a null bundle alone.
 */
interface ChatRouteHelper {
    /**
     * DefaultChatRouteHelper removes every route key here, so calling this before the setters
     * keeps old values out of buildChatInfo.
     */
    fun initBundle(bundle: Bundle?)

    fun setSourcePage(bundle: Bundle?, scene: String?)

    fun setBizType(bundle: Bundle?, scene: Int?)

    fun setLastPagePath(bundle: Bundle?, lastPagePath: String?)

    fun setProductType(bundle: Bundle?, productType: Int?)

    fun setOrderInfo(bundle: Bundle?, orderId: Int?, orderType: String?)

    fun buildChatInfo(bundle: Bundle?): ChatInfo

    fun isSceneSupported(scene: Int): Boolean
}
