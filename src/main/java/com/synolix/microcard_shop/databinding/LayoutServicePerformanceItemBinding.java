/*
 * Binds the layout_service_performance_item layout, a LinearLayout root with five text views for
 * name, number, achievement, proportion and commission. inflate builds the tree and calls bind.
 * bind exposes the root twice, as rootView and as llytRoot, then finds each text view by id and
 * throws naming the first one missing.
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

public final class LayoutServicePerformanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it from the root view rather than from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProportion;

  private LayoutServicePerformanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytRoot, @NonNull TextView tvAchievement,
      @NonNull TextView tvCommission, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvProportion) {
    this.rootView = rootView;
    this.llytRoot = llytRoot;
    this.tvAchievement = tvAchievement;
    this.tvCommission = tvCommission;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind then searches;
    // the optional addView attaches it to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_service_performance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePerformanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for llyt_root: the root itself fills that field. This cast cannot break
      // out of the block; a root that is not a LinearLayout throws ClassCastException here, before
      // any id is checked.
      LinearLayout llytRoot = (LinearLayout) rootView;

      // The text views are looked up in the order tv_achievement, tv_commission, tv_name,
      // tv_number, tv_proportion. For example, if tv_name is absent, the first two are found, id
      // stays R.id.tv_name, and the error names it.
      id = R.id.tv_achievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as llytRoot, so both fields
      // point to one view.
      return new LayoutServicePerformanceItemBinding((LinearLayout) rootView, llytRoot,
          tvAchievement, tvCommission, tvName, tvNumber, tvProportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
