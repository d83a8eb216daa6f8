/*
 * Declares the typed binding for the fragment_card_sales_performance layout. It exposes that
 * layout's one RecyclerView, rvCardTypeList, and holds a CardSalesPerformanceFragment and an
 * EmployeeCommissionReportViewModel as bindable variables. Their setters are abstract and left to
 * a subclass, and the getters return the protected fields. Static inflate and bind factories build
 * an instance through ViewDataBinding for that layout, using the default DataBindingComponent
 * unless one is passed.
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
import com.synolix.microcard_shop.ui.activity.franchise.employee.CardSalesPerformanceFragment;

public abstract class FragmentCardSalesPerformanceBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass resolved.
   */
  @NonNull
  public final RecyclerView rvCardTypeList;

  /**
   * Null until a setter runs, so getFragment may return null.
   */
  @Bindable
  protected CardSalesPerformanceFragment mFragment;

  @Bindable
  protected EmployeeCommissionReportViewModel mViewModel;

  /**
   * Only stores the resolved RecyclerView after the base class records the component, root and
   * local field count.
   */
  protected FragmentCardSalesPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCardTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCardTypeList = rvCardTypeList;
  }

  public abstract void setFragment(@Nullable CardSalesPerformanceFragment fragment);

  @Nullable
  public CardSalesPerformanceFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable EmployeeCommissionReportViewModel viewModel);

  @Nullable
  public EmployeeCommissionReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. A true attachToRoot adds the tree to root, so root must then be
   * non-null.
   */
  @NonNull
  public static FragmentCardSalesPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentCardSalesPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardSalesPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_sales_performance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCardSalesPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_sales_performance, null, false, component);
  }

  /**
   * The view must already hold this layout's tree; the layout id selects the binding to build.
   */
  public static FragmentCardSalesPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSalesPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardSalesPerformanceBinding)bind(component, view, R.layout.fragment_card_sales_performance);
  }
}
