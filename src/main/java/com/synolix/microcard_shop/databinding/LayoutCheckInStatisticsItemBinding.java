/*
 * Gives typed access to the views of the check-in statistics list item: a root LinearLayout, a
 * CircleTextView and ten TextViews, each a final non-null field set once by the constructor.
 * Callers obtain an instance through the static inflate or bind methods. These resolve
 * R.layout.layout_check_in_statistics_item through ViewDataBinding and cast the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * every path ends in one of the two-or-more-argument methods that take an explicit component.
 * LayoutCheckInStatisticsItemBindingImpl is the subclass that fills these fields from its mapped
 * view array.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public abstract class LayoutCheckInStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleTextView ivPersonalImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvEarlyDeparture;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvMissPunch;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRest;

  /**
   * Stores each view exactly as passed. Eleven of the twelve parameters are TextView or a subtype,
   * so a caller that swaps two arguments compiles but binds the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected LayoutCheckInStatisticsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleTextView ivPersonalImage, LinearLayout llRoot,
      TextView tvAbsenteeism, TextView tvAttendance, TextView tvEarlyDeparture,
      TextView tvEmployeeName, TextView tvLate, TextView tvLeave, TextView tvMissPunch,
      TextView tvOvertime, TextView tvPosition, TextView tvRest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonalImage = ivPersonalImage;
    this.llRoot = llRoot;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAttendance = tvAttendance;
    this.tvEarlyDeparture = tvEarlyDeparture;
    this.tvEmployeeName = tvEmployeeName;
    this.tvLate = tvLate;
    this.tvLeave = tvLeave;
    this.tvMissPunch = tvMissPunch;
    this.tvOvertime = tvOvertime;
    this.tvPosition = tvPosition;
    this.tvRest = tvRest;
  }

  /**
   * The view must come from this layout. The cast in the two-argument bind assumes ViewDataBinding
   * returns a binding of this type for that layout id.
   */
  public static LayoutCheckInStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCheckInStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated item is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckInStatisticsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; a view from another layout
    // fails at this cast or inside bind.
    return (LayoutCheckInStatisticsItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_check_in_statistics_item);
  }

  @Deprecated
  @NonNull
  public static LayoutCheckInStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCheckInStatisticsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_check_in_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckInStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckInStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and
    // LayoutInflater ignores the layout params of its top element.
    return (LayoutCheckInStatisticsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_check_in_statistics_item, null, false, component);
  }
}
