/*
 * Declares the typed binding for the fragment_real_time_analysis layout. It exposes bindings for
 * three included sub-layouts (business analysis, labor and pay style) and a bindable
 * RealTimeAnalysisFragment. The static inflate and bind methods pass this layout id to
 * ViewDataBinding and cast the result. The overloads without a component use DataBindingUtil's
 * default component, and subclasses implement setFragment.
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
import com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment;

public abstract class FragmentRealTimeAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTypeRealTimeBusinessAnalysisBinding layoutTypeRealTimeBusinessAnalysis;

  @NonNull
  public final LayoutTypeRealTimeLaborBinding layoutTypeRealTimeLabor;

  @NonNull
  public final LayoutTypeRealTimePayStyleBinding layoutTypeRealTimePayStyle;

  /**
   * Set by the subclass's setFragment and returned as-is by getFragment.
   */
  @Bindable
  protected RealTimeAnalysisFragment mFragment;

  protected FragmentRealTimeAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTypeRealTimeBusinessAnalysisBinding layoutTypeRealTimeBusinessAnalysis, LayoutTypeRealTimeLaborBinding layoutTypeRealTimeLabor, LayoutTypeRealTimePayStyleBinding layoutTypeRealTimePayStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTypeRealTimeBusinessAnalysis = layoutTypeRealTimeBusinessAnalysis;
    this.layoutTypeRealTimeLabor = layoutTypeRealTimeLabor;
    this.layoutTypeRealTimePayStyle = layoutTypeRealTimePayStyle;
  }

  /**
   * Implementations store the fragment, and in this layout's implementation they also request a
   * rebind.
   */
  public abstract void setFragment(@Nullable RealTimeAnalysisFragment fragment);

  @Nullable
  public RealTimeAnalysisFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRealTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a subclass of this type.
    return (FragmentRealTimeAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_time_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return (FragmentRealTimeAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_time_analysis, null, false, component);
  }

  public static FragmentRealTimeAnalysisBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealTimeAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_real_time_analysis.
    return (FragmentRealTimeAnalysisBinding) ViewDataBinding.bind(component, view, R.layout.fragment_real_time_analysis);
  }
}
