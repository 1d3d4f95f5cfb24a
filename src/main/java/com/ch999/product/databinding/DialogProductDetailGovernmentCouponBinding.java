/*
 * Binds dialog_product_detail_government_coupon: the confirm text, the step RecyclerView and the
 * title under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * required child below the root and builds the binding only when all of them are found. If a child
 * is missing, binding fails with the resource name of the first absent id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Holds every view with an id in dialog_product_detail_government_coupon.
 */
public final class DialogProductDetailGovernmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView listStep;

  @NonNull
  public final TextView tvTitle;

  private DialogProductDetailGovernmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm,
      @NonNull RecyclerView listStep,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.listStep = listStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailGovernmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent; the
    // root is added by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_product_detail_government_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailGovernmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // The block is labelled so that any missing view can break out. id always holds the id looked
    // up last, which is the one that failed. The views are checked in the order btnConfirm,
    // listStep, tvTitle.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.listStep;
      RecyclerView listStep = ViewBindings.findChildViewById(rootView, id);
      if (listStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogProductDetailGovernmentCouponBinding((LinearLayout) rootView, btnConfirm, listStep, tvTitle);
    }
    // Example: btnConfirm is found but listStep is not, so id still equals R.id.listStep and the
    // message names the listStep resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
