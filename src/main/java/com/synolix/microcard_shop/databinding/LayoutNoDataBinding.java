/*
 * View binding for the no-data layout, whose only named view is the root LinearLayout itself. bind
 * does no child lookups: it checks for null and exposes the same view both as the root and as
 * layoutNoData.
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

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Both arguments are the same object when built through bind.
   */
  private LayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new LinearLayout; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but the check still fails fast with the parameter name if
    // a caller passes null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is layoutNoData, so this needs the layout's top element to be a LinearLayout or the
    // cast throws a ClassCastException.
    LinearLayout layoutNoData = (LinearLayout) rootView;

    return new LayoutNoDataBinding((LinearLayout) rootView, layoutNoData);
  }
}
