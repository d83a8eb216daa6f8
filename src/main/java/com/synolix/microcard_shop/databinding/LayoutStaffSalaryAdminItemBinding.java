/*
 * Wraps one row of the staff salary admin list: a header image and thirteen text views for name,
 * price, salary, performance and commission figures, plus edit and detail actions. Both inflate
 * overloads create the views and hand the root to bind. bind resolves all fourteen children by ID
 * in a fixed order. It returns a binding only when every child was found, so every public field is
 * non-null afterwards. Otherwise it throws a NullPointerException naming the first ID it could not
 * find, and no binding is created.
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

public final class LayoutStaffSalaryAdminItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind requires it to be a LinearLayout and casts it when
   * building the binding.
   */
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
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGraduatedPerformance;

  @NonNull
  public final TextView tvInfoTiered;

  @NonNull
  public final TextView tvLookDetail;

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

  private LayoutStaffSalaryAdminItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSalaryHead, @NonNull TextView tvBaseSalary,
      @NonNull TextView tvCardOpeningPerformance, @NonNull TextView tvCommissionCollection,
      @NonNull TextView tvEdit, @NonNull TextView tvGraduatedPerformance,
      @NonNull TextView tvInfoTiered, @NonNull TextView tvLookDetail, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvProjectPerformance,
      @NonNull TextView tvRenewalPerformance, @NonNull TextView tvRewardCollection,
      @NonNull TextView tvTotalResults) {
    this.rootView = rootView;
    this.ivSalaryHead = ivSalaryHead;
    this.tvBaseSalary = tvBaseSalary;
    this.tvCardOpeningPerformance = tvCardOpeningPerformance;
    this.tvCommissionCollection = tvCommissionCollection;
    this.tvEdit = tvEdit;
    this.tvGraduatedPerformance = tvGraduatedPerformance;
    this.tvInfoTiered = tvInfoTiered;
    this.tvLookDetail = tvLookDetail;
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
  public static LayoutStaffSalaryAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffSalaryAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done
    // explicitly below, so attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.layout_staff_salary_admin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffSalaryAdminItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID, from iv_salary_head to tv_total_results, and id is
    // updated before each one. That order decides which view is reported when several are missing.
    // For example, if tv_edit, checked fifth, and tv_total_results, checked fourteenth, are both
    // absent, the message names tv_edit and no later lookup runs.
    missingId: {
      id = R.id.iv_salary_head;
      ImageView ivSalaryHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSalaryHead == null) {
        break missingId;
      }

      id = R.id.tv_base_salary;
      TextView tvBaseSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSalary == null) {
        break missingId;
      }

      id = R.id.tv_card_opening_performance;
      TextView tvCardOpeningPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOpeningPerformance == null) {
        break missingId;
      }

      id = R.id.tv_commission_collection;
      TextView tvCommissionCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCollection == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_graduated_performance;
      TextView tvGraduatedPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduatedPerformance == null) {
        break missingId;
      }

      // The view bound here is tv_info_tiered, which is separate from tv_graduated_performance,
      // checked just before it; both must exist.
      id = R.id.tv_info_tiered;
      TextView tvInfoTiered = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTiered == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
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

      id = R.id.tv_project_performance;
      TextView tvProjectPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPerformance == null) {
        break missingId;
      }

      id = R.id.tv_renewal_performance;
      TextView tvRenewalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalPerformance == null) {
        break missingId;
      }

      id = R.id.tv_reward_collection;
      TextView tvRewardCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCollection == null) {
        break missingId;
      }

      id = R.id.tv_total_results;
      TextView tvTotalResults = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResults == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast happens here, so a root
      // that is not a LinearLayout fails with ClassCastException after the children were found.
      return new LayoutStaffSalaryAdminItemBinding((LinearLayout) rootView, ivSalaryHead,
          tvBaseSalary, tvCardOpeningPerformance, tvCommissionCollection, tvEdit,
          tvGraduatedPerformance, tvInfoTiered, tvLookDetail, tvName, tvPrice, tvProjectPerformance,
          tvRenewalPerformance, tvRewardCollection, tvTotalResults);
    }
    // Every break happens right after id was set for the failed lookup, so this name always
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name, for example "Missing required view with ID:
    // com.synolix.microcard_shop:id/tv_price" when tv_price is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
