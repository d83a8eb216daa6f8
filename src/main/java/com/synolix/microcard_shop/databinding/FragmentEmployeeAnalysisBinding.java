/*
 * Declares the fields and entry points of the data-binding class for the
 * fragment_employee_analysis layout, which is built from three included sections, each exposed
 * through its own binding type. The fragment and the view model are bindable variables whose
 * setters are abstract and left to a subclass, while the getters return the protected fields. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding's bind with the same id.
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
import com.synolix.microcard_shop.ui.fragment.EmployeeAnalysisFragment;

public abstract class FragmentEmployeeAnalysisBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a binding the subclass has already created for the included
   * section.
   */
  @NonNull
  public final LayoutTypeEmployeeLaborPerformanceBinding layoutTypeEmployeeLaborPerformance;

  @NonNull
  public final LayoutTypeEmployeeTop5Binding layoutTypeEmployeeTop5;

  @NonNull
  public final LayoutTypeRealTimeBusinessAnalysisBinding layoutTypeRealTimeBusinessAnalysis;

  @Bindable
  protected EmployeeAnalysisFragment mFragment;

  @Bindable
  protected BusinessAnalysisViewModel mViewModel;

  /**
   * FragmentEmployeeAnalysisBindingImpl passes 0 for _localFieldCount, so the base class tracks no
   * observable fields.
   */
  protected FragmentEmployeeAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTypeEmployeeLaborPerformanceBinding layoutTypeEmployeeLaborPerformance,
      LayoutTypeEmployeeTop5Binding layoutTypeEmployeeTop5,
      LayoutTypeRealTimeBusinessAnalysisBinding layoutTypeRealTimeBusinessAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTypeEmployeeLaborPerformance = layoutTypeEmployeeLaborPerformance;
    this.layoutTypeEmployeeTop5 = layoutTypeEmployeeTop5;
    this.layoutTypeRealTimeBusinessAnalysis = layoutTypeRealTimeBusinessAnalysis;
  }

  public abstract void setFragment(@Nullable EmployeeAnalysisFragment Fragment);

  @Nullable
  public EmployeeAnalysisFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BusinessAnalysisViewModel viewModel);

  @Nullable
  public BusinessAnalysisViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmployeeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which stays null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmployeeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call or the one below, so every inflation path uses the
    // fragment_employee_analysis layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_employee_analysis, null, false, component);
  }

  public static FragmentEmployeeAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_employee_analysis, since the layout id
    // decides which binding class is returned.
    return (FragmentEmployeeAnalysisBinding)bind(component, view, R.layout.fragment_employee_analysis);
  }
}
