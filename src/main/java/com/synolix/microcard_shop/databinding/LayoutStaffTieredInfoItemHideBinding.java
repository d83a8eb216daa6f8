/*
 * Holds typed references to the four text views of the layout_staff_tiered_info_item_hide layout
 * and to its LinearLayout root. Both inflate overloads end in bind, which looks up each required
 * id under the root and builds an instance only when all four views are found. The binding keeps
 * no other state, so callers write text through the public fields after inflating or binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutStaffTieredInfoItemHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountTiered;

  @NonNull
  public final TextView tvMyAmount;

  @NonNull
  public final TextView tvNextLevelText;

  @NonNull
  public final TextView tvValue;

  private LayoutStaffTieredInfoItemHideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountTiered, @NonNull TextView tvMyAmount,
      @NonNull TextView tvNextLevelText, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvAmountTiered = tvAmountTiered;
    this.tvMyAmount = tvMyAmount;
    this.tvNextLevelText = tvNextLevelText;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffTieredInfoItemHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffTieredInfoItemHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root without
    // adding it yet. The view is added just below, and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_staff_tiered_info_item_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffTieredInfoItemHideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so on a break id names the first view not
    // found, checked in the order tvAmountTiered, tvMyAmount, tvNextLevelText, tvValue.
    missingId: {
      id = R.id.tvAmountTiered;
      TextView tvAmountTiered = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTiered == null) {
        break missingId;
      }

      id = R.id.tvMyAmount;
      TextView tvMyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAmount == null) {
        break missingId;
      }

      id = R.id.tvNextLevelText;
      TextView tvNextLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even when all four children exist.
      return new LayoutStaffTieredInfoItemHideBinding((LinearLayout) rootView, tvAmountTiered,
          tvMyAmount, tvNextLevelText, tvValue);
    }
    // getResourceName gives the full package:id/name form, so a missing tvMyAmount yields a
    // message ending in id/tvMyAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
