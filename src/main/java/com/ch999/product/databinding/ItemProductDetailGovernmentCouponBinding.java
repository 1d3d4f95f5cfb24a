/*
 * Binds item_product_detail_government_coupon, exposing its ten id-bearing views: the index, title
 * and top-tip texts, a product row with image, description and action button, an info image and a
 * divider view. inflate builds the view and hands it to bind, which finds each child among the
 * root's descendants in field order. bind returns a binding only when every view is present;
 * otherwise it throws with the name of the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Holds every view with an id in item_product_detail_government_coupon.
 */
public final class ItemProductDetailGovernmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final ImageView viewInfo;

  @NonNull
  public final View viewLine;

  private ItemProductDetailGovernmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction,
      @NonNull ImageView imgProduct,
      @NonNull LinearLayout layProduct,
      @NonNull TextView tvDesc,
      @NonNull TextView tvIndex,
      @NonNull TextView tvProductTitle,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTopTip,
      @NonNull ImageView viewInfo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgProduct = imgProduct;
    this.layProduct = layProduct;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
    this.viewInfo = viewInfo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's own root comes back. It is added to parent manually
    // only when asked, and before binding.
    View root = inflater.inflate(R.layout.item_product_detail_government_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailGovernmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, with id updated before each search. The first null result
    // breaks out, skipping the rest and the constructor, so a partly found set never becomes a
    // binding.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layProduct;
      LinearLayout layProduct = ViewBindings.findChildViewById(rootView, id);
      if (layProduct == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      ImageView viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as a plain View, so a widget of any kind with this id satisfies the
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ItemProductDetailGovernmentCouponBinding((LinearLayout) rootView, btnAction, imgProduct, layProduct, tvDesc, tvIndex, tvProductTitle, tvTitle, tvTopTip, viewInfo, viewLine);
    }
    // Example: if the first eight views are found and viewInfo is missing, id holds R.id.viewInfo
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
