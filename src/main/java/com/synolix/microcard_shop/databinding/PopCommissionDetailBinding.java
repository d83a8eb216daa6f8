/*
 * Declares typed, final view references for the commission detail popup and the static ways to
 * obtain them. Each inflate overload inflates R.layout.pop_commission_detail through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The class is abstract, so instances come from a subclass
 * that finds the views and passes them to the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopCommissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llRelatedContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTipMessage;

  @NonNull
  public final TextView tvActualCommission;

  @NonNull
  public final TextView tvActualCommissionDesc;

  @NonNull
  public final TextView tvDailyDeduction;

  @NonNull
  public final TextView tvDailyDeductionDesc;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvFinalCommission;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOriginalCommission;

  @NonNull
  public final TextView tvOriginalCommissionDesc;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRelatedCount;

  @NonNull
  public final TextView tvTipMessage;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields. Each view
   * argument is stored exactly as passed, so a subclass must pass the views in this parameter
   * order, which is alphabetical by field name.
   */
  protected PopCommissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LinearLayout llRelatedContainer, LinearLayout llRoot,
      LinearLayout llTipMessage, TextView tvActualCommission, TextView tvActualCommissionDesc,
      TextView tvDailyDeduction, TextView tvDailyDeductionDesc, TextView tvEmployeeName,
      TextView tvFinalCommission, TextView tvOrderNo, TextView tvOriginalCommission,
      TextView tvOriginalCommissionDesc, TextView tvProjectName, TextView tvRelatedCount,
      TextView tvTipMessage) {
    // The superclass must be set up before the final view fields are assigned; each field is
    // written only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llRelatedContainer = llRelatedContainer;
    this.llRoot = llRoot;
    this.llTipMessage = llTipMessage;
    this.tvActualCommission = tvActualCommission;
    this.tvActualCommissionDesc = tvActualCommissionDesc;
    this.tvDailyDeduction = tvDailyDeduction;
    this.tvDailyDeductionDesc = tvDailyDeductionDesc;
    this.tvEmployeeName = tvEmployeeName;
    this.tvFinalCommission = tvFinalCommission;
    this.tvOrderNo = tvOrderNo;
    this.tvOriginalCommission = tvOriginalCommission;
    this.tvOriginalCommissionDesc = tvOriginalCommissionDesc;
    this.tvProjectName = tvProjectName;
    this.tvRelatedCount = tvRelatedCount;
    this.tvTipMessage = tvTipMessage;
  }

  @NonNull
  public static PopCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated layout is added to root,
    // and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding that belongs to
    // R.layout.pop_commission_detail.
    return (PopCommissionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_commission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root gets no layout parameters from a
    // container.
    return (PopCommissionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_commission_detail, null, false, component);
  }

  public static PopCommissionDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from pop_commission_detail, such as the root of a layout inflated
    // without binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is the ViewDataBinding lookup keyed by the layout resource;
    // its result is cast to this type.
    return (PopCommissionDetailBinding)bind(component, view, R.layout.pop_commission_detail);
  }
}
