/*
 * Wraps a layout whose root is itself a CheckBox, exposing that one view both as the root and as
 * cb, so no child lookups are needed.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synolix.microcard_shop.R;

public final class LayoutVipFilterItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cb;

  private LayoutVipFilterItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the CheckBox itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipFilterItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard, and it names
    // rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CheckBox; rootView and cb then refer to the
    // same object.
    CheckBox cb = (CheckBox) rootView;

    return new LayoutVipFilterItemBinding((CheckBox) rootView, cb);
  }
}
