/*
 * Gives typed access to the achievement data layout: a LinearLayout root with six TextViews that
 * form title and content pairs for commission, total customers and total performance. inflate
 * creates the view tree unattached, optionally adds it to a parent, and hands it to bind. bind
 * resolves every TextView by id in a fixed order and builds the binding only when all six exist;
 * otherwise it throws with the resource name of the first absent view. Nothing changes after
 * construction, and callers work with the TextViews directly through the public fields.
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

public final class LayoutTypeAchievementDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommissionContent;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvTotalCustomersContent;

  @NonNull
  public final TextView tvTotalCustomersTitle;

  @NonNull
  public final TextView tvTotalPerformanceContent;

  @NonNull
  public final TextView tvTotalPerformanceTitle;

  private LayoutTypeAchievementDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommissionContent, @NonNull TextView tvCommissionTitle,
      @NonNull TextView tvTotalCustomersContent, @NonNull TextView tvTotalCustomersTitle,
      @NonNull TextView tvTotalPerformanceContent, @NonNull TextView tvTotalPerformanceTitle) {
    this.rootView = rootView;
    this.tvCommissionContent = tvCommissionContent;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvTotalCustomersContent = tvTotalCustomersContent;
    this.tvTotalCustomersTitle = tvTotalCustomersTitle;
    this.tvTotalPerformanceContent = tvTotalPerformanceContent;
    this.tvTotalPerformanceTitle = tvTotalPerformanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeAchievementDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeAchievementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater. When it is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_type_achievement_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeAchievementDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six failed lookups a single exit. For instance, if
    // tv_total_customers_title is absent, the first three lookups succeed, id is left as
    // R.id.tv_total_customers_title, and the throw below names it.
    missingId: {
      id = R.id.tv_commission_content;
      TextView tvCommissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionContent == null) {
        break missingId;
      }

      id = R.id.tv_commission_title;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_customers_content;
      TextView tvTotalCustomersContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustomersContent == null) {
        break missingId;
      }

      id = R.id.tv_total_customers_title;
      TextView tvTotalCustomersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustomersTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_performance_content;
      TextView tvTotalPerformanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformanceContent == null) {
        break missingId;
      }

      id = R.id.tv_total_performance_title;
      TextView tvTotalPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformanceTitle == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; no lookup checks its type.
      return new LayoutTypeAchievementDataBinding((LinearLayout) rootView, tvCommissionContent,
          tvCommissionTitle, tvTotalCustomersContent, tvTotalCustomersTitle,
          tvTotalPerformanceContent, tvTotalPerformanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
