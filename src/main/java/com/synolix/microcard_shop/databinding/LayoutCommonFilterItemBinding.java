/*
 * View binding for a filter item whose whole layout is a single CheckBox. inflate inflates it
 * detached, adds it to the parent when asked, and hands it to bind. bind casts that root view to
 * CheckBox and uses it as both the root and the cb field.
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

public final class LayoutCommonFilterItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cb;

  private LayoutCommonFilterItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CheckBox itself is returned; attaching to parent is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_common_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFilterItemBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here, so a null view is rejected explicitly before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the CheckBox, so cb and rootView refer to the same object; a root of any other
    // type throws ClassCastException here.
    CheckBox cb = (CheckBox) rootView;

    return new LayoutCommonFilterItemBinding((CheckBox) rootView, cb);
  }
}
