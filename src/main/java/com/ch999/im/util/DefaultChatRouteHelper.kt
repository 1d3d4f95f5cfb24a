/*
 * Stores each route field under its own key in a Bundle and rebuilds the fields into a ChatInfo.
 * Int fields pass through putInt and getInt, so a null is kept as an absent key and reads back as
 * null rather than as the 0 that Bundle.getInt returns. String fields are stored directly, and a
 * stored null reads back the same as a missing key. isSceneSupported accepts only the three SCENE
 * constants.
 */
package com.ch999.im.util

import android.os.Bundle

object DefaultChatRouteHelper : ChatRouteHelper {
    const val SCENE_PRODUCT = 1
    const val SCENE_ORDER = 2
    const val SCENE_AFTER_SALE = 3

    private val supportedScenes = setOf(SCENE_PRODUCT, SCENE_ORDER, SCENE_AFTER_SALE)

    private const val KEY_SOURCE_PAGE = "chat_source_page"
    private const val KEY_BIZ_TYPE = "chat_biz_type"
    private const val KEY_LAST_PAGE_PATH = "chat_last_page_path"
    private const val KEY_PRODUCT_TYPE = "chat_product_type"
    private const val KEY_ORDER_ID = "chat_order_id"
    private const val KEY_ORDER_TYPE = "chat_order_type"

    /**
     * initBundle clears only the keys listed here, so a new KEY constant must be added here too,
     * or its old value survives.
     */
    private val keys = listOf(
        KEY_SOURCE_PAGE, KEY_BIZ_TYPE, KEY_LAST_PAGE_PATH,
        KEY_PRODUCT_TYPE, KEY_ORDER_ID, KEY_ORDER_TYPE
    )

    /**
     * Clears any route that the bundle held.
     */
    override fun initBundle(bundle: Bundle?) {
        // A null bundle is skipped for every key, and remove ignores keys that are absent.
        keys.forEach { bundle?.remove(it) }
    }

    override fun setSourcePage(bundle: Bundle?, scene: String?) {
        bundle?.putString(KEY_SOURCE_PAGE, scene)
    }

    override fun setBizType(bundle: Bundle?, scene: Int?) = putInt(bundle, KEY_BIZ_TYPE, scene)

    override fun setLastPagePath(bundle: Bundle?, lastPagePath: String?) {
        bundle?.putString(KEY_LAST_PAGE_PATH, lastPagePath)
    }

    override fun setProductType(bundle: Bundle?, productType: Int?) =
        putInt(bundle, KEY_PRODUCT_TYPE, productType)

    /**
     * The two values are written independently: a null orderId removes the id while orderType is
     * still stored.
     */
    override fun setOrderInfo(bundle: Bundle?, orderId: Int?, orderType: String?) {
        putInt(bundle, KEY_ORDER_ID, orderId)
        bundle?.putString(KEY_ORDER_TYPE, orderType)
    }

    override fun buildChatInfo(bundle: Bundle?) = ChatInfo(
        sourcePage = bundle?.getString(KEY_SOURCE_PAGE),
        bizType = getInt(bundle, KEY_BIZ_TYPE),
        lastPagePath = bundle?.getString(KEY_LAST_PAGE_PATH),
        productType = getInt(bundle, KEY_PRODUCT_TYPE),
        orderId = getInt(bundle, KEY_ORDER_ID),
        orderType = bundle?.getString(KEY_ORDER_TYPE)
    )

    /**
     * Example: 2 gives true, while 0 or 4 gives false.
     */
    override fun isSceneSupported(scene: Int) = scene in supportedScenes

    private fun putInt(bundle: Bundle?, key: String, value: Int?) {
        // Example: setProductType(b, 0) reads back as 0, while setProductType(b, null) reads back
        // as null.
        if (value == null) bundle?.remove(key) else bundle?.putInt(key, value)
    }

    /**
     * containsKey tells a stored 0 apart from no value, which Bundle.getInt alone cannot do; a
     * null bundle also gives null.
     */
    private fun getInt(bundle: Bundle?, key: String) =
        if (bundle?.containsKey(key) == true) bundle.getInt(key) else null
}
