/*
 * Wraps the activity_common_fragment layout, where one FrameLayout is both the root and
 * fragmentContainer. inflate builds the view and passes it to bind, which only casts it, so
 * binding never has to look up a child view.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.lib.tools.function.R;

/**
 * Binds activity_common_fragment, whose root is the fragment container itself.
 */
public final class ActivityCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityCommonFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the call returns the inflated view
    // rather than parent, and parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields get the same object. A root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    return new ActivityCommonFragmentBinding((FrameLayout) rootView, fragmentContainer);
  }
}
