/*
 * Holds typed references to the views of layout_type_employee_top5_item: four TextViews and a
 * ProgressBar under a LinearLayout root. inflate creates the view tree and hands it to bind. bind
 * checks each required id in a fixed order and either builds the binding or throws, naming the
 * first id it failed to find. Because the fields are final and the constructor is private, a built
 * instance never has a missing view.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTypeEmployeeTop5ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvLaborPerformance;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSalesPerformance;

  @NonNull
  public final TextView tvTotal;

  private LayoutTypeEmployeeTop5ItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb, @NonNull TextView tvLaborPerformance, @NonNull TextView tvNum, @NonNull TextView tvSalesPerformance, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvLaborPerformance = tvLaborPerformance;
    this.tvNum = tvNum;
    this.tvSalesPerformance = tvSalesPerformance;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeEmployeeTop5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeEmployeeTop5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the root is added by hand below, so a non-null parent only lends
    // its layout params unless attachToParent asks for more.
    View root = inflater.inflate(R.layout.layout_type_employee_top5_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeEmployeeTop5ItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The ids are checked in the order tv_num, tv_total, tv_labor_performance,
    // tv_sales_performance, pb. If both tv_total and pb are absent, the message names tv_total,
    // since the first miss breaks out of the block.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_labor_performance;
      TextView tvLaborPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborPerformance == null) {
        break missingId;
      }

      id = R.id.tv_sales_performance;
      TextView tvSalesPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPerformance == null) {
        break missingId;
      }

      id = R.id.pb;
      // The found view is cast to ProgressBar on assignment, so a pb id placed on a different
      // widget type throws ClassCastException rather than reaching the missing-id branch.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical field order, not the lookup order. The
      // four TextViews share a type, so swapping two of them would still compile and bind the
      // wrong views.
      return new LayoutTypeEmployeeTop5ItemBinding((LinearLayout) rootView, pb, tvLaborPerformance, tvNum, tvSalesPerformance, tvTotal);
    }
    // getResourceName gives the package:id/entry form, e.g. a missing tv_num yields "Missing
    // required view with ID: ...:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
