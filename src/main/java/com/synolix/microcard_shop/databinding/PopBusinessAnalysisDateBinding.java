/*
 * Holds typed references to the views of the pop_business_analysis_date layout: a CommonTitle, a
 * RadioGroup with three RadioButtons, a ConstraintLayout with begin and end TextViews around a
 * plain View, and a DatePicker. Static factories inflate the layout or bind to an inflated view.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * those that take one, and those overloads let ViewDataBinding build the concrete subclass. The
 * protected constructor assigns each final field once.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopBusinessAnalysisDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomize;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final DatePicker datePiker;

  /**
   * Typed as a bare View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbCustomize;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  /**
   * The subclass must pass views in this parameter order, because nothing checks which view lands
   * in which field beyond the cast. PopBusinessAnalysisDateBindingImpl passes 0 as
   * _localFieldCount, meaning no observed fields.
   */
  protected PopBusinessAnalysisDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomize, CommonTitle commonTitle,
      DatePicker datePiker, View divide, LinearLayout llRoot, RadioButton rbCustomize,
      RadioButton rbDay, RadioButton rbMonth, RadioGroup rg, TextView tvBeginTime,
      TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomize = clCustomize;
    this.commonTitle = commonTitle;
    this.datePiker = datePiker;
    this.divide = divide;
    this.llRoot = llRoot;
    this.rbCustomize = rbCustomize;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rg = rg;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  @NonNull
  public static PopBusinessAnalysisDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBusinessAnalysisDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root to place itself.
    return ViewDataBinding.<PopBusinessAnalysisDateBinding>inflateInternal(inflater, R.layout.pop_business_analysis_date, null, false, component);
  }

  @NonNull
  public static PopBusinessAnalysisDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBusinessAnalysisDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent with attachToParent false still lets the inflater use the parent for the
    // root's layout params without adding the root.
    return ViewDataBinding.<PopBusinessAnalysisDateBinding>inflateInternal(inflater, R.layout.pop_business_analysis_date, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from pop_business_analysis_date, looked up by that layout id.
   */
  public static PopBusinessAnalysisDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBusinessAnalysisDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding result is cast to this type.
    return (PopBusinessAnalysisDateBinding) ViewDataBinding.bind(component, view, R.layout.pop_business_analysis_date);
  }
}
