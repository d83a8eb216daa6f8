/*
 * Declares the data-binding contract for the employee commission report layout: its view fields,
 * two bindable variables, and static factories. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_employee_commission_report, and the result is cast to this abstract type. The
 * included sub-layouts are exposed as their own binding objects. The activity and view model
 * variables are written only through abstract setters that a subclass supplies.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel;
import com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeCommissionReportActivity;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Abstract, so instances come from the static factories; a subclass must implement setActivity and
 * setViewModel.
 */
public abstract class ActivityEmployeeCommissionReportBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CircleTextView ivPersonalImage;

  /**
   * Bindings for included layouts, each built by the subclass from the included view; they give
   * typed access to that sub-layout's views.
   */
  @NonNull
  public final LayoutTypeCustomerAnalysisBinding layoutTypeCustomerAnalysis;

  @NonNull
  public final LayoutTypePerformanceClassificationBinding layoutTypePerformanceClassification;

  @NonNull
  public final LayoutTypeRerformanceReportBinding layoutTypeRerformanceReport;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStoreName;

  @Bindable
  protected EmployeeCommissionReportActivity mActivity;

  @Bindable
  protected EmployeeCommissionReportViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and gives the number of observable fields this
   * binding tracks.
   */
  protected ActivityEmployeeCommissionReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, CircleTextView ivPersonalImage,
      LayoutTypeCustomerAnalysisBinding layoutTypeCustomerAnalysis,
      LayoutTypePerformanceClassificationBinding layoutTypePerformanceClassification,
      LayoutTypeRerformanceReportBinding layoutTypeRerformanceReport, LinearLayout llytMain,
      TextView tvEmployeeId, TextView tvEmployeeName, TextView tvPosition, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivPersonalImage = ivPersonalImage;
    this.layoutTypeCustomerAnalysis = layoutTypeCustomerAnalysis;
    this.layoutTypePerformanceClassification = layoutTypePerformanceClassification;
    this.layoutTypeRerformanceReport = layoutTypeRerformanceReport;
    this.llytMain = llytMain;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEmployeeName = tvEmployeeName;
    this.tvPosition = tvPosition;
    this.tvStoreName = tvStoreName;
  }

  public abstract void setActivity(@Nullable EmployeeCommissionReportActivity activity);

  /**
   * Returns whatever was last set, or null before any setActivity call.
   */
  @Nullable
  public EmployeeCommissionReportActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable EmployeeCommissionReportViewModel viewModel);

  @Nullable
  public EmployeeCommissionReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEmployeeCommissionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeeCommissionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view inflated for this layout id maps to a binding of this type; a
   * null root with attachToRoot false leaves the view unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityEmployeeCommissionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEmployeeCommissionReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_commission_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeCommissionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEmployeeCommissionReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_commission_report, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, again using the default
   * component.
   */
  public static ActivityEmployeeCommissionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeCommissionReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEmployeeCommissionReportBinding)ViewDataBinding.bind(component, view, R.layout.activity_employee_commission_report);
  }
}
