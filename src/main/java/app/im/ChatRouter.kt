/*
 * Exposes one singleton for chat routing. Each Bundle setter and the ChatInfo builder pass their
 * arguments unchanged to DefaultChatRouteHelper, and the brand flag is read from
 * DefaultBrandProvider on every access.
 */
package app.im

import android.os.Bundle
import com.ch999.im.util.BrandProvider
import com.ch999.im.util.ChatInfo
import com.ch999.im.util.ChatRouteHelper
import com.ch999.im.util.DefaultBrandProvider
import com.ch999.im.util.DefaultChatRouteHelper

/**
 * IM 聊天路由聚合对象。
 * 路由方法委托给默认实现，品牌判断委托给默认品牌提供者。
 */
object ChatRouter : ChatRouteHelper, BrandProvider {

    private val delegate = DefaultChatRouteHelper
    private val brandProvider = DefaultBrandProvider

    override fun setSourcePage(bundle: Bundle?, scene: String?) = delegate.setSourcePage(bundle, scene)

    override fun setBizType(bundle: Bundle?, scene: Int?) = delegate.setBizType(bundle, scene)

    override fun setLastPagePath(bundle: Bundle?, lastPagePath: String?) = delegate.setLastPagePath(bundle, lastPagePath)

    override fun initBundle(bundle: Bundle?) = delegate.initBundle(bundle)

    override fun setProductType(bundle: Bundle?, productType: Int?) = delegate.setProductType(bundle, productType)

    /**
     * The result comes entirely from the delegate; the bundle is not read here.
     */
    override fun buildChatInfo(bundle: Bundle?): ChatInfo = delegate.buildChatInfo(bundle)

    override fun isSceneSupported(scene: Int) = delegate.isSceneSupported(scene)

    /**
     * Read through on each access rather than cached, so it reflects the provider's current value.
     */
    override val isPrimaryBrand: Boolean
        get() = brandProvider.isPrimaryBrand

    override fun setOrderInfo(bundle: Bundle?, orderId: Int?, orderType: String?) = delegate.setOrderInfo(bundle, orderId, orderType)
}
