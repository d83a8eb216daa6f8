/*
 * Holds typed references to the date, performance and commission text views and an arrow image
 * inside the LinearLayout root of layout_staff_salary_detail_item. inflate creates the layout and
 * passes its root to bind, which looks up tv_date, tv_performance, tv_commission and iv_arrow in
 * that order. The binding is built only if all four are found; the first missing one is named in a
 * NullPointerException.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutStaffSalaryDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPerformance;

  /**
   * Private, so a binding is only made by bind once every view has been found.
   */
  private LayoutStaffSalaryDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull TextView tvCommission, @NonNull TextView tvDate, @NonNull TextView tvPerformance) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvPerformance = tvPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffSalaryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffSalaryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.layout_staff_salary_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffSalaryDetailItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each lookup sets id first, and a break carries the missing view's id out of the block.
    // Example: with tv_date and tv_performance found and tv_commission absent, the message names
    // tv_commission and iv_arrow is not searched.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. Arguments follow the constructor's
      // order, not the lookup order.
      return new LayoutStaffSalaryDetailItemBinding((LinearLayout) rootView, ivArrow, tvCommission, tvDate, tvPerformance);
    }
    // Reached only on a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
