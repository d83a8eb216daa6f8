/*
 * Declares typed handles to the views of the appointment start layout and the bindable
 * AppointmentNewStartActivity reference, plus factories that create a binding. The protected
 * constructor receives all nineteen views from a subclass and stores each in a final field. The
 * inflate overloads that omit arguments forward to fuller ones with the default
 * DataBindingComponent, a null parent or attachToRoot false. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_appointment_start, and the bind overloads
 * end in ViewDataBinding.bind with the same id. setActivity is left to a subclass, and getActivity
 * reads back what was stored.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentNewStartActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityAppointmentStartBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding's view references
   * never change afterwards.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText editAppointmentNote;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llMidTime;

  /**
   * The root here is a RelativeLayout rather than a LinearLayout; code that casts llytMain must
   * use that type.
   */
  @NonNull
  public final RelativeLayout llytMain;

  /**
   * Four RecyclerView handles; the binding only exposes them, and adapters and layout managers
   * have to be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvDaySelect;

  @NonNull
  public final RecyclerView rvSelectEmployee;

  @NonNull
  public final RecyclerView rvServiceProject;

  @NonNull
  public final RecyclerView rvTimeInfoSelect;

  @NonNull
  public final TextView tvEditSize;

  @NonNull
  public final TextView tvEmptyViewHoliday;

  @NonNull
  public final TextView tvTimeAfter;

  @NonNull
  public final TextView tvTimeMorning;

  @NonNull
  public final TextView tvTimeNight;

  @NonNull
  public final TextView tvToGetVip;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewAfterMid;

  @NonNull
  public final View viewMorningMid;

  @Bindable
  protected AppointmentNewStartActivity activity;

  protected ActivityAppointmentStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CommonTitle commonTitle,
      EditText editAppointmentNote, EditText etCustomerName, EditText etPhoneNumber,
      LinearLayout llMidTime, RelativeLayout llytMain, RecyclerView rvDaySelect,
      RecyclerView rvSelectEmployee, RecyclerView rvServiceProject, RecyclerView rvTimeInfoSelect,
      TextView tvEditSize, TextView tvEmptyViewHoliday, TextView tvTimeAfter, TextView tvTimeMorning,
      TextView tvTimeNight, TextView tvToGetVip, View viewAfterMid, View viewMorningMid) {
    // _localFieldCount is the number of observable fields the base class should watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.commonTitle = commonTitle;
    this.editAppointmentNote = editAppointmentNote;
    this.etCustomerName = etCustomerName;
    this.etPhoneNumber = etPhoneNumber;
    this.llMidTime = llMidTime;
    this.llytMain = llytMain;
    this.rvDaySelect = rvDaySelect;
    this.rvSelectEmployee = rvSelectEmployee;
    this.rvServiceProject = rvServiceProject;
    this.rvTimeInfoSelect = rvTimeInfoSelect;
    this.tvEditSize = tvEditSize;
    this.tvEmptyViewHoliday = tvEmptyViewHoliday;
    this.tvTimeAfter = tvTimeAfter;
    this.tvTimeMorning = tvTimeMorning;
    this.tvTimeNight = tvTimeNight;
    this.tvToGetVip = tvToGetVip;
    this.viewAfterMid = viewAfterMid;
    this.viewMorningMid = viewMorningMid;
  }

  /**
   * Subclasses define the effect of storing the activity; this class only declares the setter.
   */
  public abstract void setActivity(@Nullable AppointmentNewStartActivity activity);

  @Nullable
  public AppointmentNewStartActivity getActivity() {
    // Returns null when no activity has been set.
    return activity;
  }

  @NonNull
  public static ActivityAppointmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated layout is attached to root
    // as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // In the deprecated overloads the component is typed as Object and passed to inflateInternal
    // unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_start, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_start, root, attachToRoot, component);
  }

  public static ActivityAppointmentStartBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.activity_appointment_start.
    return (ActivityAppointmentStartBinding)bind(component, view, R.layout.activity_appointment_start);
  }
}
