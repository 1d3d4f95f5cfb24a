/*
 * Declares the callbacks a product detail screen implements to receive loaded data and status:
 * static, no-cache and city detail parts, SKUs, coupons, specs, live address and province lists,
 * plus loading, empty, error and completion states. Several detail callbacks carry an isCache flag
 * alongside their data.
 */
package com.ch999.product.view.baseview

import android.widget.TextView
import com.ch999.commonModel.ProvinceData
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProductDetailDetailEntity
import com.ch999.product.data.ProductLiveAddress
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.data.PromotionCouponBean

interface ProductDetailView {
    fun showTip(msg: String)
    /**
     * result is typed Any, so implementers must cast it to whatever the caller passed.
     */
    fun showResult(status: Boolean, result: Any)
    fun onNoData()
    fun showEmpty()
    fun showFailure(error: String?)
    fun showError(errorMsg: String?)
    /**
     * This and showCityDetail accept a null entity, while showNoCacheDetail always receives a
     * non-null one.
     */
    fun showStaticDetail(detailStaticEntity: DetailStaticEntity?, isCache: Boolean)
    fun showNoCacheDetail(noCacheEntity: DetailNoCacheEntity, isCache: Boolean)
    fun showCityDetail(proCityDetailEntity: ProCityDetailEntity?, isCache: Boolean)
    fun showProductDetail(productDetailDetailEntity: ProductDetailDetailEntity)
    fun showProvinces(textView: TextView?, type: Int, provinceData: ArrayList<ProvinceData>)
    fun showLoading()
    fun showSkus(isSuc: Boolean, msg: String?, skusBeans: List<ProductSkusBean>?)
    fun showMessage(msg: String?)
    fun hideProgress()
    fun showStatus(status: Boolean, msg: String)
    fun showCoupons(isSuc: Boolean, data: List<PromotionCouponBean>?)
    fun showLiveAddress(liveAddress: ProductLiveAddress)
    fun showSpec(specEntity: ProductSpecEntity)
    fun showSubmitResult(isSuc: Boolean, msg: String)
    fun showContent()
    fun onLoadComplete()
}
