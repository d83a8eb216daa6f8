/*
 * Exposes typed references to the views of the appointment-form layout and two bindable variables,
 * a view model and the form activity. The views include a title bar with back and navigation
 * buttons, a date selector with week days and a calendar, state labels, a data grid and a no-data
 * hint. Its static factories inflate the layout or attach to an inflated root, all ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_appointment_form.
 * The constructor only copies the views it receives, and both variables start null until the
 * abstract setters fill them.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.AppointmentViewModel;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentFormActivity;
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentDataGridView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityAppointmentFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLeftTv;

  @NonNull
  public final ImageView btnToAppointmentHistory;

  @NonNull
  public final ImageView btnToAppointmentSettings;

  /**
   * Calendar view from the material-calendarview library; the binding only holds the reference and
   * wires no listeners or state.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RelativeLayout commonTitleLayout;

  /**
   * App-specific grid widget; whatever data it shows is supplied by callers, not by this binding.
   */
  @NonNull
  public final AppointmentDataGridView dataGridView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llytAddAppointment;

  @NonNull
  public final LinearLayout llytAppointmentDetail;

  @NonNull
  public final LinearLayout llytDateSelector;

  /**
   * Root of the layout; its type here is ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llytMain;

  @NonNull
  public final LinearLayout llytNoData;

  @NonNull
  public final LinearLayout llytWeekDays;

  @NonNull
  public final LinearLayout tableContainerHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final TextView tvArrived;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHintButton;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPreDay;

  /**
   * Bindable view model; the concrete binding stores it without pushing it into any view.
   */
  @Bindable
  protected AppointmentViewModel viewModel;

  /**
   * Bindable activity reference, read back through getActivity.
   */
  @Bindable
  protected AppointmentFormActivity activity;

  protected ActivityAppointmentFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnLeftTv, ImageView btnToAppointmentHistory,
      ImageView btnToAppointmentSettings, MaterialCalendarView calendarView,
      RelativeLayout commonTitleLayout, AppointmentDataGridView dataGridView, View divider,
      View divider2, LinearLayout llytAddAppointment, LinearLayout llytAppointmentDetail,
      LinearLayout llytDateSelector, ConstraintLayout llytMain, LinearLayout llytNoData,
      LinearLayout llytWeekDays, LinearLayout tableContainerHint, TextView title,
      ImageView titleImg, TextView tvAfterDay, TextView tvArrived, TextView tvCanceled,
      TextView tvCompleted, TextView tvDate, TextView tvHintButton, TextView tvHintText,
      TextView tvPending, TextView tvPreDay) {
    // The local field count comes from the concrete binding, which passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLeftTv = btnLeftTv;
    this.btnToAppointmentHistory = btnToAppointmentHistory;
    this.btnToAppointmentSettings = btnToAppointmentSettings;
    this.calendarView = calendarView;
    this.commonTitleLayout = commonTitleLayout;
    this.dataGridView = dataGridView;
    this.divider = divider;
    this.divider2 = divider2;
    this.llytAddAppointment = llytAddAppointment;
    this.llytAppointmentDetail = llytAppointmentDetail;
    this.llytDateSelector = llytDateSelector;
    this.llytMain = llytMain;
    this.llytNoData = llytNoData;
    this.llytWeekDays = llytWeekDays;
    this.tableContainerHint = tableContainerHint;
    this.title = title;
    this.titleImg = titleImg;
    this.tvAfterDay = tvAfterDay;
    this.tvArrived = tvArrived;
    this.tvCanceled = tvCanceled;
    this.tvCompleted = tvCompleted;
    this.tvDate = tvDate;
    this.tvHintButton = tvHintButton;
    this.tvHintText = tvHintText;
    this.tvPending = tvPending;
    this.tvPreDay = tvPreDay;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is recorded.
   */
  public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

  @Nullable
  public AppointmentViewModel getViewModel() {
    // Null until setViewModel receives a non-null model.
    return viewModel;
  }

  public abstract void setActivity(@Nullable AppointmentFormActivity activity);

  @Nullable
  public AppointmentFormActivity getActivity() {
    // Null until setActivity receives a non-null activity.
    return activity;
  }

  @NonNull
  public static ActivityAppointmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component; the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets root only supply layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout parameters from the XML are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_form, null, false, component);
  }

  public static ActivityAppointmentFormBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the concrete binding for view; the cast assumes view is this layout's
    // root.
    return (ActivityAppointmentFormBinding)ViewDataBinding.bind(component, view, R.layout.activity_appointment_form);
  }
}
