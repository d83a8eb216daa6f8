/*
 * Holds typed references to the views of layout_staff_salary_item: an image view and ten text
 * views under a LinearLayout root. Both inflate overloads produce the layout root and pass it to
 * bind, the only path to an instance. bind looks up all eleven children by id in a fixed order,
 * from iv_salary_head to tv_graduated_performance, and constructs the binding only when each is
 * found. The first absent id ends the search and is reported by resource name in a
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

public final class LayoutStaffSalaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSalaryHead;

  @NonNull
  public final TextView tvBaseSalary;

  @NonNull
  public final TextView tvCardOpeningPerformance;

  @NonNull
  public final TextView tvCommissionCollection;

  @NonNull
  public final TextView tvGraduatedPerformance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectPerformance;

  @NonNull
  public final TextView tvRenewalPerformance;

  @NonNull
  public final TextView tvRewardCollection;

  @NonNull
  public final TextView tvTotalResults;

  /**
   * Fields are final and assigned once, so a binding's view references never change after bind
   * returns.
   */
  private LayoutStaffSalaryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSalaryHead, @NonNull TextView tvBaseSalary, @NonNull TextView tvCardOpeningPerformance, @NonNull TextView tvCommissionCollection, @NonNull TextView tvGraduatedPerformance, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvProjectPerformance, @NonNull TextView tvRenewalPerformance, @NonNull TextView tvRewardCollection, @NonNull TextView tvTotalResults) {
    this.rootView = rootView;
    this.ivSalaryHead = ivSalaryHead;
    this.tvBaseSalary = tvBaseSalary;
    this.tvCardOpeningPerformance = tvCardOpeningPerformance;
    this.tvCommissionCollection = tvCommissionCollection;
    this.tvGraduatedPerformance = tvGraduatedPerformance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProjectPerformance = tvProjectPerformance;
    this.tvRenewalPerformance = tvRenewalPerformance;
    this.tvRewardCollection = tvRewardCollection;
    this.tvTotalResults = tvTotalResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffSalaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffSalaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent.
    // Attaching, when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_staff_salary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffSalaryItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The labelled block replaces nested checks: every lookup assigns id before searching, and
    // break leaves the block with id still naming the view not found. Example: if iv_salary_head,
    // tv_name and tv_price are present but tv_base_salary is absent, id is R.id.tv_base_salary and
    // the remaining seven lookups never run.
    missingId: {
      id = R.id.iv_salary_head;
      ImageView ivSalaryHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSalaryHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_base_salary;
      TextView tvBaseSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSalary == null) {
        break missingId;
      }

      id = R.id.tv_commission_collection;
      TextView tvCommissionCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCollection == null) {
        break missingId;
      }

      id = R.id.tv_reward_collection;
      TextView tvRewardCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCollection == null) {
        break missingId;
      }

      // Lookups run in the order written, so tv_total_results is reported before any of the four
      // performance views when several are absent.
      id = R.id.tv_total_results;
      TextView tvTotalResults = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResults == null) {
        break missingId;
      }

      id = R.id.tv_project_performance;
      TextView tvProjectPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPerformance == null) {
        break missingId;
      }

      id = R.id.tv_card_opening_performance;
      TextView tvCardOpeningPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOpeningPerformance == null) {
        break missingId;
      }

      id = R.id.tv_renewal_performance;
      TextView tvRenewalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalPerformance == null) {
        break missingId;
      }

      // Final lookup; passing it means all eleven views exist.
      id = R.id.tv_graduated_performance;
      TextView tvGraduatedPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduatedPerformance == null) {
        break missingId;
      }

      // Arguments are in constructor order, sorted by field name rather than lookup order, so a
      // new view must be added consistently in both places. The root itself must be a LinearLayout
      // or the cast throws ClassCastException.
      return new LayoutStaffSalaryItemBinding((LinearLayout) rootView, ivSalaryHead, tvBaseSalary, tvCardOpeningPerformance, tvCommissionCollection, tvGraduatedPerformance, tvName, tvPrice, tvProjectPerformance, tvRenewalPerformance, tvRewardCollection, tvTotalResults);
    }
    // Only reached after a break; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
