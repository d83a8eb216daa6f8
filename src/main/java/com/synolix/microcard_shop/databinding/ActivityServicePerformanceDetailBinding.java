/*
 * Declares the data-binding holder for activity_service_performance_detail: six views, two
 * bindable variables (an activity and a view model), and static factories. The two variable
 * setters are abstract, so what setting a variable does is left to the concrete subclass. The
 * plain inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take a component. Those hand the layout id to the ViewDataBinding helpers and leave the
 * choice of concrete class to the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel;
import com.synolix.microcard_shop.ui.activity.franchise.employee.ServicePerformanceDetailActivity;
import com.synolix.microcard_shop.ui.activity.franchise.widget.SortIndicatorView;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityServicePerformanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SortIndicatorView sortAchievement;

  @NonNull
  public final SortIndicatorView sortNumber;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Holds whatever was last passed to setActivity; it is null until then, and getActivity returns
   * it as is.
   */
  @Bindable
  protected ServicePerformanceDetailActivity activity;

  @Bindable
  protected EmployeeCommissionReportViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  protected ActivityServicePerformanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytMain, RecyclerView rv,
      SortIndicatorView sortAchievement, SortIndicatorView sortNumber, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rv = rv;
    this.sortAchievement = sortAchievement;
    this.sortNumber = sortNumber;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Abstract, so the subclass decides whether setting the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable ServicePerformanceDetailActivity activity);

  @Nullable
  public ServicePerformanceDetailActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable EmployeeCommissionReportViewModel viewModel);

  @Nullable
  public EmployeeCommissionReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityServicePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServicePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServicePerformanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build; the inflated root is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_performance_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServicePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root is detached, and the caller must place getRoot()
    // in the view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_performance_detail, null, false, component);
  }

  @Deprecated
  public static ActivityServicePerformanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the base ViewDataBinding type, so the result is cast to this layout's
    // binding.
    return (ActivityServicePerformanceDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_service_performance_detail);
  }
}
