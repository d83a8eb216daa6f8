/*
 * Binds layout_text_select_item, whose root is itself the only view, a TextView. bind casts that
 * root, so rootView and cb refer to the same object and getRoot returns the view that cb exposes.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synolix.microcard_shop.R;

public final class LayoutTextSelectItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cb;

  private LayoutTextSelectItemBinding(@NonNull TextView rootView, @NonNull TextView cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextSelectItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here. A null view is reported by the parameter name, and a view that
    // is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cb is the root view itself, not a child found by id.
    TextView cb = (TextView) rootView;

    return new LayoutTextSelectItemBinding((TextView) rootView, cb);
  }
}
