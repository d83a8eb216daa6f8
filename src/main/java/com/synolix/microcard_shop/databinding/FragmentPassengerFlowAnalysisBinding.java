/*
 * Typed holder for the passenger flow analysis fragment's layout. Its four fields are the bindings
 * of included layouts, not plain views, so each section is reached through its own nested binding.
 * A fragment variable is stored through the abstract setFragment and read back through
 * getFragment. Static inflate and bind overloads create the binding for
 * R.layout.fragment_passenger_flow_analysis through ViewDataBinding.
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
import com.synolix.microcard_shop.ui.fragment.PassengerFlowAnalysisFragment;

public abstract class FragmentPassengerFlowAnalysisBinding extends ViewDataBinding {
  /**
   * Each of the four fields is another binding object; the views inside a section are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutTypePassengerFlowBusinessAnalysisBinding layoutTypePassengerFlowBusinessAnalysis;

  @NonNull
  public final LayoutTypePassengerFlowLaborBinding layoutTypePassengerFlowLabor;

  @NonNull
  public final LayoutTypePassengerFlowLabor2Binding layoutTypePassengerFlowLabor2;

  @NonNull
  public final LayoutTypePassengerFlowTop5Binding layoutTypePassengerFlowTop5;

  /**
   * Set through a subclass's setFragment; null until set.
   */
  @Bindable
  protected PassengerFlowAnalysisFragment mFragment;

  /**
   * The nested bindings are stored in the order given; a subclass must pass them matching these
   * parameter names.
   */
  protected FragmentPassengerFlowAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTypePassengerFlowBusinessAnalysisBinding layoutTypePassengerFlowBusinessAnalysis, LayoutTypePassengerFlowLaborBinding layoutTypePassengerFlowLabor, LayoutTypePassengerFlowLabor2Binding layoutTypePassengerFlowLabor2, LayoutTypePassengerFlowTop5Binding layoutTypePassengerFlowTop5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTypePassengerFlowBusinessAnalysis = layoutTypePassengerFlowBusinessAnalysis;
    this.layoutTypePassengerFlowLabor = layoutTypePassengerFlowLabor;
    this.layoutTypePassengerFlowLabor2 = layoutTypePassengerFlowLabor2;
    this.layoutTypePassengerFlowTop5 = layoutTypePassengerFlowTop5;
  }

  /**
   * Implementations decide how the stored fragment relates to any rebind.
   */
  public abstract void setFragment(@Nullable PassengerFlowAnalysisFragment fragment);

  @Nullable
  public PassengerFlowAnalysisFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPassengerFlowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerFlowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_passenger_flow_analysis and casts the result; attachToRoot
    // controls whether the root is added to root.
    return (FragmentPassengerFlowAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passenger_flow_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassengerFlowAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerFlowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has to be attached by the caller.
    return (FragmentPassengerFlowAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passenger_flow_analysis, null, false, component);
  }

  public static FragmentPassengerFlowAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengerFlowAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_passenger_flow_analysis instead of
    // inflating again.
    return (FragmentPassengerFlowAnalysisBinding) ViewDataBinding.bind(component, view, R.layout.fragment_passenger_flow_analysis);
  }
}
