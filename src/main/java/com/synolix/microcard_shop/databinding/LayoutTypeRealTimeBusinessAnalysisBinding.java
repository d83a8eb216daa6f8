/*
 * Exposes the title and revenue text views, plus an MPAndroidChart LineChart and BarChart, from
 * layout_type_real_time_business_analysis, whose root is a LinearLayout. inflate builds the tree
 * and calls bind. bind looks up all seven views by id in a fixed order and either returns the
 * object with every field non-null or throws a NullPointerException naming the first missing id.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.synolix.microcard_shop.R;

public final class LayoutTypeRealTimeBusinessAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvAverageDailyRevenue;

  @NonNull
  public final TextView tvGrossIncome;

  @NonNull
  public final TextView tvRealTitle1;

  @NonNull
  public final TextView tvRealTitle2;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private; bind passes the found views by position. Five arguments share the TextView type, so
   * reordering parameters without the same change in that call would still compile but swap views.
   */
  private LayoutTypeRealTimeBusinessAnalysisBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart, @NonNull LineChart lineChart, @NonNull TextView tvAverageDailyRevenue, @NonNull TextView tvGrossIncome, @NonNull TextView tvRealTitle1, @NonNull TextView tvRealTitle2, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.tvAverageDailyRevenue = tvAverageDailyRevenue;
    this.tvGrossIncome = tvGrossIncome;
    this.tvRealTitle1 = tvRealTitle1;
    this.tvRealTitle2 = tvRealTitle2;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeRealTimeBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeRealTimeBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the new root rather than the parent, so bind searches the
    // right tree. Attachment below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_type_real_time_business_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeRealTimeBusinessAnalysisBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Lookup order is tv_title_top, tv_gross_income, tv_real_title1, tv_average_daily_revenue,
    // tv_real_title2, line_chart, bar_chart. For example, a layout lacking both line_chart and
    // tv_real_title2 reports tv_real_title2, because it is checked first.
    missingId: {
      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_gross_income;
      TextView tvGrossIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossIncome == null) {
        break missingId;
      }

      id = R.id.tv_real_title1;
      TextView tvRealTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_average_daily_revenue;
      TextView tvAverageDailyRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDailyRevenue == null) {
        break missingId;
      }

      id = R.id.tv_real_title2;
      TextView tvRealTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTitle2 == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout, even when all seven views
      // were found.
      return new LayoutTypeRealTimeBusinessAnalysisBinding((LinearLayout) rootView, barChart, lineChart, tvAverageDailyRevenue, tvGrossIncome, tvRealTitle1, tvRealTitle2, tvTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
