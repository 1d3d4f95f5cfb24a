/*
 * View binding for the device row, whose layout root is a single TextView. inflate inflates the
 * layout, adds it to the parent when asked, and passes it to bind. bind casts and wraps it, and
 * can also be called alone for a view inflated elsewhere.
 */
package com.ch999.lib.tools.fastsend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.lib.tools.fastsend.R;

/**
 * Binds item_fast_send_device, a single text view.
 */
public final class ItemFastSendDeviceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFastSendDeviceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastSendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent; the
    // root is then added once, by hand, when asked.
    View root = inflater.inflate(R.layout.item_fast_send_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastSendDeviceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here.
    return new ItemFastSendDeviceBinding((TextView) rootView);
  }
}
