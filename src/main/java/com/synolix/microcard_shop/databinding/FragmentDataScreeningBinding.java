/*
 * Declares the fields and entry points of the data-binding class for the fragment_data_screening
 * layout, which is split into seven included sections, each exposed through its own binding type.
 * The fragment and the view model are bindable variables whose setters are abstract, so a subclass
 * decides how they are stored, while the getters return the protected fields. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads funnel into ViewDataBinding's bind with the same id. The data-binding library then
 * picks the concrete class that is returned for this layout.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel;
import com.synolix.microcard_shop.ui.fragment.DataScreeningFragment;

public abstract class FragmentDataScreeningBinding extends ViewDataBinding {
  /**
   * The included-section bindings are assigned once, in the constructor; the subclass passes them
   * in already wrapped around their views.
   */
  @NonNull
  public final LayoutTypeBusinessAnalysisBinding layoutTypeBusinessAnalysis;

  @NonNull
  public final LayoutTypeCardSalesBinding layoutTypeCardSales;

  @NonNull
  public final LayoutTypeGroupBinding layoutTypeGroup;

  @NonNull
  public final LayoutTypeLaborPerformanceBinding layoutTypeLaborPerformance;

  @NonNull
  public final LayoutTypeOtherBinding layoutTypeOther;

  @NonNull
  public final LayoutTypeTop5Binding layoutTypeTop5;

  @NonNull
  public final LayoutTypeTotalCashBinding layoutTypeTotalCash;

  @Bindable
  protected DataScreeningFragment mFragment;

  @Bindable
  protected BusinessAnalysisViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentDataScreeningBindingImpl passes 0.
   */
  protected FragmentDataScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTypeBusinessAnalysisBinding layoutTypeBusinessAnalysis,
      LayoutTypeCardSalesBinding layoutTypeCardSales, LayoutTypeGroupBinding layoutTypeGroup,
      LayoutTypeLaborPerformanceBinding layoutTypeLaborPerformance,
      LayoutTypeOtherBinding layoutTypeOther, LayoutTypeTop5Binding layoutTypeTop5,
      LayoutTypeTotalCashBinding layoutTypeTotalCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTypeBusinessAnalysis = layoutTypeBusinessAnalysis;
    this.layoutTypeCardSales = layoutTypeCardSales;
    this.layoutTypeGroup = layoutTypeGroup;
    this.layoutTypeLaborPerformance = layoutTypeLaborPerformance;
    this.layoutTypeOther = layoutTypeOther;
    this.layoutTypeTop5 = layoutTypeTop5;
    this.layoutTypeTotalCash = layoutTypeTotalCash;
  }

  public abstract void setFragment(@Nullable DataScreeningFragment Fragment);

  @Nullable
  public DataScreeningFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BusinessAnalysisViewModel viewModel);

  @Nullable
  public BusinessAnalysisViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless one has been installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach this same call with the default component, so all
    // inflation paths share one layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_screening, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDataScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_screening, null, false, component);
  }

  public static FragmentDataScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_data_screening; the layout id lets the
    // library pick the binding class that matches it.
    return (FragmentDataScreeningBinding)bind(component, view, R.layout.fragment_data_screening);
  }
}
