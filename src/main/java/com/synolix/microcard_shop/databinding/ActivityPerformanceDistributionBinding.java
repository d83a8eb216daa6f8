/*
 * Declares the data binding for activity_performance_distribution and its two bindable variables,
 * the activity and a PerformanceDistributionViewModel. The views are a title, an included
 * bottom-button layout, three LinearLayout containers, two CheckBox controls with tip texts, and
 * two more texts. A subclass supplies the setters and the getters return the stored fields.
 * Inflation and binding go through ViewDataBinding, which chooses the concrete class by layout ID.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.PerformanceDistributionViewModel;
import com.synolix.microcard_shop.ui.activity.commission.PerformanceDistributionActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityPerformanceDistributionBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A binding of an included layout rather than a plain view; its own fields reach the views
   * inside the include.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llModules;

  @NonNull
  public final LinearLayout llModulesFather;

  /**
   * Filled from slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvBottomTip;

  /**
   * Declared as a CheckBox, like tvEqual, so checked state can be read from both despite their tv
   * prefix.
   */
  @NonNull
  public final CheckBox tvCustom;

  @NonNull
  public final TextView tvCustomTip;

  @NonNull
  public final CheckBox tvEqual;

  @NonNull
  public final TextView tvEqualTip;

  /**
   * Null until setActivity stores an activity.
   */
  @Bindable
  protected PerformanceDistributionActivity mActivity;

  @Bindable
  protected PerformanceDistributionViewModel mViewModel;

  protected ActivityPerformanceDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      LinearLayout llModules, LinearLayout llModulesFather, LinearLayout llytMain, TextView tvAddPerson,
      TextView tvBottomTip, CheckBox tvCustom, TextView tvCustomTip, CheckBox tvEqual,
      TextView tvEqualTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llModules = llModules;
    this.llModulesFather = llModulesFather;
    this.llytMain = llytMain;
    this.tvAddPerson = tvAddPerson;
    this.tvBottomTip = tvBottomTip;
    this.tvCustom = tvCustom;
    this.tvCustomTip = tvCustomTip;
    this.tvEqual = tvEqual;
    this.tvEqualTip = tvEqualTip;
  }

  /**
   * The subclass decides whether storing the activity triggers a rebind.
   */
  public abstract void setActivity(@Nullable PerformanceDistributionActivity activity);

  @Nullable
  public PerformanceDistributionActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PerformanceDistributionViewModel viewModel);

  @Nullable
  public PerformanceDistributionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPerformanceDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerformanceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityPerformanceDistributionBinding>inflateInternal(inflater, R.layout.activity_performance_distribution, null, false, component);
  }

  @NonNull
  public static ActivityPerformanceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerformanceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Root may still be passed with
    // false just to supply layout params.
    return ViewDataBinding.<ActivityPerformanceDistributionBinding>inflateInternal(inflater, R.layout.activity_performance_distribution, root, attachToRoot, component);
  }

  public static ActivityPerformanceDistributionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformanceDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout ID. The cast assumes the view was
    // inflated from activity_performance_distribution.
    return (ActivityPerformanceDistributionBinding)bind(component, view, R.layout.activity_performance_distribution);
  }
}
