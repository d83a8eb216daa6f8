/*
 * View binding for the no-staff layout, which exposes no views other than its root LinearLayout.
 * inflate creates the tree from R.layout.layout_no_staff, optionally adds it to a parent, and
 * hands it to bind, which checks for null and wraps it.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synolix.microcard_shop.R;

public final class LayoutNoStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only state, so getRoot is the only way to reach the layout's views.
   */
  private LayoutNoStaffBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned binding on the new root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStaffBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the parameter's name, rather than surfacing later as a
    // failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the top element to be a LinearLayout, otherwise the cast throws a
    // ClassCastException.
    return new LayoutNoStaffBinding((LinearLayout) rootView);
  }
}
