/*
 * Shows a full-width dialog that lists the steps of a GovernmentCouponWindowBean, each row with an
 * index, title, tip, image and optional product card whose button opens a receive link. bindData
 * fills the title and list and then shows the dialog, or does nothing when the step list is
 * missing. The lazily built adapter is attached on the first bind only, and later binds replace
 * its list.
 */
package com.ch999.product.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.commonUI.CustomDialog
import com.ch999.jiujibase.util.LinkUtils
import com.ch999.jiujibase.util.UiUtils
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.product.R
import com.ch999.product.data.GovernmentCouponWindowBean
import com.ch999.product.databinding.DialogProductDetailGovernmentCouponBinding
import com.ch999.product.databinding.ItemProductDetailGovernmentCouponBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imageloader.ImageLoader

class ProductGovernmentCouponDialog(
    private val context: Context
) : CustomDialog(context) {

    /**
     * Inflated at construction so that init can pass its root to setCustomView, with the layout
     * manager in place before any adapter is attached.
     */
    private val binding =
        DialogProductDetailGovernmentCouponBinding.inflate(LayoutInflater.from(context)).apply {
            listStep.layoutManager = LinearLayoutManager(context)
        }

    private val adapter by lazy {
        StepAdapter()
    }

    init {
        binding.btnConfirm.setOnClickListener(::onActionClick)
        // The width is the full screen width and the maximum height is the screen height. create()
        // runs last, after the custom view is set.
        setWidth(context.resources.displayMetrics.widthPixels)
        setmMaxHeight(UiUtils.getScreenHeight(context))
        setGravity(Gravity.NO_GRAVITY)
        setCustomView(binding.root)
        create()
    }

    private fun onActionClick(view: View) {
        dismiss()
    }

    fun bindData(data: GovernmentCouponWindowBean?) {
        // Null data or a null or empty step list leaves the dialog untouched and unshown.
        val item = data ?: return
        if (item.stepList.isNullOrEmpty()) return

        binding.tvTitle.text = item.title.orEmpty()
        if (binding.listStep.adapter == null) {
            binding.listStep.adapter = adapter
        }
        adapter.setList(item.stepList)
        show()
    }

    class StepAdapter : BaseQuickAdapter<GovernmentCouponWindowBean.Step, BaseViewHolder>(
        R.layout.item_product_detail_government_coupon
    ) {
        override fun convert(holder: BaseViewHolder, item: GovernmentCouponWindowBean.Step) {
            val binding = ItemProductDetailGovernmentCouponBinding
                .bind(holder.itemView)

            // Type 1 picks es_red1 and the first background string; any other type, null included,
            // picks font_dark and the second.
            val main = if (item.type == 1) R.color.es_red1 else R.color.font_dark
            val color = context.getColorCompat(main)
            binding.tvIndex.setTextColor(color)
            binding.tvIndex.setBackgroundColor(
                Color.parseColor(
                    if (item.type == 1) "#14f21c1c" else "#14333333"
                )
            )
            binding.tvTitle.setTextColor(color)

            // The index is 1-based, so position 0 shows "1".
            binding.tvIndex.text = "${holder.absoluteAdapterPosition + 1}"
            binding.tvTitle.text = item.title

            // The connecting line is hidden only on the last row: with 3 steps, rows 0 and 1 show
            // it and row 2 hides it.
            binding.viewLine.visibility =
                if (holder.absoluteAdapterPosition < itemCount - 1) View.VISIBLE else View.GONE

            binding.tvTopTip.text = item.topTip

            ImageLoader.load(binding.viewInfo, item.bottomImg, 0)

            val product = item.stepProduct
            // The product card appears only when desc is non-empty; category fills tvDesc and desc
            // fills the title.
            if (product == null || product.desc.isNullOrEmpty()) {
                binding.layProduct.visibility = View.GONE
            } else {
                binding.layProduct.visibility = View.VISIBLE

                ImageLoader.load(binding.imgProduct, product.productImg, 0)
                binding.tvDesc.text = product.category
                binding.tvProductTitle.text = product.desc
                binding.btnAction.visibility =
                    if (product.receiveLink.isNullOrEmpty()) View.GONE else View.VISIBLE

                // With needShowDialog, the link opens only after the user confirms dialogInfo;
                // otherwise the tap opens it at once. The button is hidden when receiveLink is
                // empty.
                binding.btnAction.setOnClickListener {
                    if (product.needShowDialog) {
                        UiUtils.showDialog(context,
                            product.dialogInfo,
                            { _, _ ->
                                onConfirmReceive(product)
                            },
                            null
                        )
                    } else {
                        onConfirmReceive(product)
                    }
                }
            }
        }

        private fun onConfirmReceive(product: GovernmentCouponWindowBean.StepProduct) {
            LinkUtils.openLink(context, product.receiveLink)
        }
    }
}
