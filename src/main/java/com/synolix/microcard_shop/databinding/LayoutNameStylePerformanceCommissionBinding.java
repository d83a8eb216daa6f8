/*
 * Defines the abstract data-binding type for the layout
 * R.layout.layout_name_style_performance_commission, with eight final view fields: two ImageViews,
 * a plain View and five TextViews. Each static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal for that one layout id, so the object it returns is whatever concrete
 * binding is registered for the layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers can ignore binding components entirely.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutNameStylePerformanceCommissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestion2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvJobBand;

  @NonNull
  public final TextView tvStaffAchievement;

  @NonNull
  public final TextView tvStaffCommission;

  @NonNull
  public final TextView tvStaffName;

  /**
   * Only a subclass can call this; it hands in views it has already located in the inflated tree,
   * in the fixed order ivQuestion, ivQuestion2, line, tvAppoint, tvJobBand, tvStaffAchievement,
   * tvStaffCommission, tvStaffName.
   */
  protected LayoutNameStylePerformanceCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQuestion, ImageView ivQuestion2, View line,
      TextView tvAppoint, TextView tvJobBand, TextView tvStaffAchievement,
      TextView tvStaffCommission, TextView tvStaffName) {
    // The superclass keeps the component, the root and the count of observable fields before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.ivQuestion2 = ivQuestion2;
    this.line = line;
    this.tvAppoint = tvAppoint;
    this.tvJobBand = tvJobBand;
    this.tvStaffAchievement = tvStaffAchievement;
    this.tvStaffCommission = tvStaffCommission;
    this.tvStaffName = tvStaffName;
  }

  /**
   * Wraps a view that was already inflated from this layout; a view from any other layout does not
   * yield this type.
   */
  public static LayoutNameStylePerformanceCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNameStylePerformanceCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument inflate, with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNameStylePerformanceCommissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by
    // R.layout.layout_name_style_performance_commission, whose binding is this type or a subclass.
    return (LayoutNameStylePerformanceCommissionBinding)bind(component, view, R.layout.layout_name_style_performance_commission);
  }

  @Deprecated
  @NonNull
  public static LayoutNameStylePerformanceCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching it only when attachToParent is
    // true, and builds the binding from the new root.
    return (LayoutNameStylePerformanceCommissionBinding)inflateInternal(inflater, R.layout.layout_name_style_performance_commission, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNameStylePerformanceCommissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNameStylePerformanceCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the root gets no layout params from a container, so
    // whoever adds it later must supply them.
    return (LayoutNameStylePerformanceCommissionBinding)inflateInternal(inflater, R.layout.layout_name_style_performance_commission, null, false, component);
  }
}
