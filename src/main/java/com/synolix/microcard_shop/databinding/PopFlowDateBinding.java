/*
 * Holds final references to the views of the pop_flow_date layout and offers static ways to
 * inflate or bind it. The layout has a root LinearLayout, a CommonTitle, a RadioGroup with five
 * RadioButtons, a ConstraintLayout holding two TextViews split by a View, and a DatePicker. The
 * inflate overloads without a component, and bind(View), pass DataBindingUtil's default component
 * to the matching @Deprecated overload. That overload hands R.layout.pop_flow_date to
 * ViewDataBinding, which builds the concrete subclass. The subclass fills every field once in its
 * constructor, and callers then read the fields directly.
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

public abstract class PopFlowDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomize;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final DatePicker datePiker;

  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbCustomize;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbDayTomorrow;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbMonthLast;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Stores each view the subclass has already located. The fields are final, so they stay fixed
   * for the life of the binding, and changing the view set means changing this signature and the
   * subclass's call together. _localFieldCount is the number of observed fields given to
   * ViewDataBinding.
   */
  protected PopFlowDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomize, CommonTitle commonTitle, DatePicker datePiker, View divide,
      LinearLayout llRoot, RadioButton rbCustomize, RadioButton rbDay,
      RadioButton rbDayTomorrow, RadioButton rbMonth, RadioButton rbMonthLast, RadioGroup rg,
      TextView tvBeginTime, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomize = clCustomize;
    this.commonTitle = commonTitle;
    this.datePiker = datePiker;
    this.divide = divide;
    this.llRoot = llRoot;
    this.rbCustomize = rbCustomize;
    this.rbDay = rbDay;
    this.rbDayTomorrow = rbDayTomorrow;
    this.rbMonth = rbMonth;
    this.rbMonthLast = rbMonthLast;
    this.rg = rg;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static PopFlowDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static PopFlowDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopFlowDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFlowDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not this class, decides which binding type ViewDataBinding constructs; the
    // generic return casts it to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_flow_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFlowDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_flow_date, null, false, component);
  }

  @Deprecated
  public static PopFlowDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view passed in must come from pop_flow_date.
    return (PopFlowDateBinding)bind(component, view, R.layout.pop_flow_date);
  }
}
