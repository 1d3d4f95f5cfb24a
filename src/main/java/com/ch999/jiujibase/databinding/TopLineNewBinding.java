/*
 * Holds the root view of the top_line_new layout for view binding. The two inflate overloads
 * inflate the layout, can add it to a parent, and pass the root to bind, which wraps it. bind can
 * also be called alone for a view that was inflated elsewhere.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;

/**
 * Binds top_line_new, a divider line with no child views.
 */
public final class TopLineNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TopLineNewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply the root's layout params without
    // attaching it, so the root is added only once, by hand, when asked.
    View root = inflater.inflate(R.layout.top_line_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLineNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TopLineNewBinding(rootView);
  }
}
