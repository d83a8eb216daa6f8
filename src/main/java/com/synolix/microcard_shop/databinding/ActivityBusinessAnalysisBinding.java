/*
 * Exposes the views of the business analysis screen layout as typed public fields, and holds the
 * screen's activity as its only bindable variable. Callers get an instance in one of two ways: the
 * static inflate overloads inflate that layout, and bind wraps a view that was already inflated
 * from it. Each overload without a component argument fills in the default binding component and
 * delegates to a fuller overload. The subclass implements setActivity, which turns the stored
 * activity into click handlers on the date text view and the previous and next text views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityBusinessAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final TextView tvAfterMonth;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPreDay;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set only through setActivity in the subclass and read back by getActivity. It is null until
   * set, and again after null is passed.
   */
  @Bindable
  protected BusinessAnalysisActivity activity;

  /**
   * Receives views that the subclass has already located. The local field count goes to the base
   * class, which uses it to size its tracking of observed fields.
   */
  protected ActivityBusinessAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, TabLayout tabLayout, TextView tvAfterDay, TextView tvAfterMonth,
      TextView tvDate, TextView tvPreDay, TextView tvPreMonth, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.tabLayout = tabLayout;
    this.tvAfterDay = tvAfterDay;
    this.tvAfterMonth = tvAfterMonth;
    this.tvDate = tvDate;
    this.tvPreDay = tvPreDay;
    this.tvPreMonth = tvPreMonth;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable BusinessAnalysisActivity activity);

  @Nullable
  public BusinessAnalysisActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and casts the result to this type. The view is added to
    // root only when attachToRoot is true.
    return (ActivityBusinessAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBusinessAnalysisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_analysis, null, false, component);
  }

  public static ActivityBusinessAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy already inflated from the same layout resource, instead of inflating
    // a new one.
    return (ActivityBusinessAnalysisBinding)ViewDataBinding.bind(component, view, R.layout.activity_business_analysis);
  }
}
