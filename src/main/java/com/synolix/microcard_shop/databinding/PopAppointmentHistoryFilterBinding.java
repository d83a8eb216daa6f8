/*
 * Holds typed references to the pop_appointment_history_filter layout: five check boxes, a
 * CommonTitle, a RecyclerView, the root LinearLayout, and a nested binding for an included
 * bottom-button layout. Static factories inflate the layout or bind an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, which give the layout resource to ViewDataBinding to build the concrete
 * subclass. Every field is final and set once by the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopAppointmentHistoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbEndTime;

  @NonNull
  public final CheckBox cbStarTime;

  @NonNull
  public final CheckBox cbToday;

  @NonNull
  public final CheckBox cbTomorrow;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A LayoutBottomBtn2Binding rather than a View: the included layout has its own binding, and its
   * views are reached through this field.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvAppointEmployees;

  /**
   * Parameters are positional, so PopAppointmentHistoryFilterBindingImpl must supply them in this
   * order. It also passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected PopAppointmentHistoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAll, CheckBox cbEndTime, CheckBox cbStarTime, CheckBox cbToday,
      CheckBox cbTomorrow, CommonTitle commonTitle, LayoutBottomBtn2Binding layoutBottomBtn,
      LinearLayout llRoot, RecyclerView rvAppointEmployees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbEndTime = cbEndTime;
    this.cbStarTime = cbStarTime;
    this.cbToday = cbToday;
    this.cbTomorrow = cbTomorrow;
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rvAppointEmployees = rvAppointEmployees;
  }

  @NonNull
  public static PopAppointmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a default installed through DataBindingUtil covers this call
    // as well.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAppointmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached; layout params from a
    // parent are not applied.
    return ViewDataBinding.<PopAppointmentHistoryFilterBinding>inflateInternal(inflater, R.layout.pop_appointment_history_filter, null, false, component);
  }

  @NonNull
  public static PopAppointmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAppointmentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true and parent is non-null, the root is added to parent during
    // inflation.
    return ViewDataBinding.<PopAppointmentHistoryFilterBinding>inflateInternal(inflater, R.layout.pop_appointment_history_filter, parent, attachToParent, component);
  }

  /**
   * Attaches to a view that was inflated from pop_appointment_history_filter, keyed by that layout
   * id, and does not inflate anything new.
   */
  public static PopAppointmentHistoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAppointmentHistoryFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result comes back as a ViewDataBinding and is cast to this type for callers.
    return (PopAppointmentHistoryFilterBinding) ViewDataBinding.bind(component, view, R.layout.pop_appointment_history_filter);
  }
}
