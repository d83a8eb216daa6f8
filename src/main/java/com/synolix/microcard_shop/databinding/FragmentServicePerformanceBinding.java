/*
 * Holds typed references to the three RecyclerViews of the fragment_service_performance layout,
 * named for job positions, payments and services. It also holds two bindable variables: a
 * ServicePerformanceFragment and an EmployeeCommissionReportViewModel. Instances come from the
 * static inflate and bind methods, which all resolve through ViewDataBinding with this layout and
 * a binding component, the default one unless supplied. The variable setters are abstract, leaving
 * rebind behaviour to the concrete subclass, while the getters return the stored value, or null
 * until one is set.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel;
import com.synolix.microcard_shop.ui.activity.franchise.employee.ServicePerformanceFragment;

public abstract class FragmentServicePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobPositionList;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final RecyclerView rvServiceList;

  @Bindable
  protected ServicePerformanceFragment fragment;

  @Bindable
  protected EmployeeCommissionReportViewModel viewModel;

  /**
   * Receives the three lists already resolved by the subclass, in positional order.
   */
  protected FragmentServicePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvJobPositionList, RecyclerView rvPaymentList,
      RecyclerView rvServiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobPositionList = rvJobPositionList;
    this.rvPaymentList = rvPaymentList;
    this.rvServiceList = rvServiceList;
  }

  public abstract void setFragment(@Nullable ServicePerformanceFragment fragment);

  @Nullable
  public ServicePerformanceFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable EmployeeCommissionReportViewModel viewModel);

  @Nullable
  public EmployeeCommissionReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentServicePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_performance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentServicePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_performance, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the cast expects a view inflated from
   * fragment_service_performance.
   */
  public static FragmentServicePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServicePerformanceBinding)bind(component, view, R.layout.fragment_service_performance);
  }
}
