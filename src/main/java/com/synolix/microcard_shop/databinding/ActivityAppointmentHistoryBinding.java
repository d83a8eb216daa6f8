/*
 * Exposes typed references to the views of the appointment-history layout, plus a bindable
 * reference to the history activity. The views are a title bar, a filter row with its label, a tab
 * layout, a RecyclerView and a SmartRefreshLayout. Static factories inflate the layout or bind an
 * inflated root through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_appointment_history. The constructor stores the views and does nothing more.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentHistoryActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAppointmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytAppointmentFilter;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * Only the view is held; the adapter and layout manager are left to callers.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Refresh container from the SmartRefreshLayout library; this binding wires no refresh or load
   * callbacks.
   */
  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAppointmentFilter;

  /**
   * Bindable activity reference; null until setActivity stores one.
   */
  @Bindable
  protected AppointmentHistoryActivity activity;

  protected ActivityAppointmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytAppointmentFilter,
      LinearLayout llytMain, RecyclerView rvList, SmartRefreshLayout srlytContent,
      TabLayout tabLayout, TextView tvAppointmentFilter) {
    // The base class stores the component, the root and the observed-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytAppointmentFilter = llytAppointmentFilter;
    this.llytMain = llytMain;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tabLayout = tabLayout;
    this.tvAppointmentFilter = tvAppointmentFilter;
  }

  /**
   * The concrete binding decides whether setting the activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable AppointmentHistoryActivity activity);

  @Nullable
  public AppointmentHistoryActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_history, null, false, component);
  }

  public static ActivityAppointmentHistoryBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding; the cast assumes view is this layout's root.
    return (ActivityAppointmentHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_appointment_history);
  }
}
