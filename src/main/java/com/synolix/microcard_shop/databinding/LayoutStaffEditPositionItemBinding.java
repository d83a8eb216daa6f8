/*
 * Wraps a layout that is a single TextView. That view is both the root and the cb field, so the
 * binding has no child lookups. bind can therefore never raise the missing-view exception used by
 * the other bindings in this package.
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

import java.util.Objects;

public final class LayoutStaffEditPositionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cb;

  private LayoutStaffEditPositionItemBinding(@NonNull TextView rootView, @NonNull TextView cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffEditPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffEditPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_staff_edit_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffEditPositionItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A root that
    // is not a TextView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView cb = (TextView) rootView;

    return new LayoutStaffEditPositionItemBinding((TextView) rootView, cb);
  }
}
