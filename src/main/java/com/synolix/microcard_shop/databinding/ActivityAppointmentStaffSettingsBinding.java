/*
 * Declares the typed view handles and bindable activity for the staff-settings layout, along with
 * inflate and bind factories. The overloads that omit arguments forward to the fuller ones with
 * DataBindingUtil.getDefaultComponent(), a null parent or attachToRoot false. They all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_appointment_staff_settings. A subclass passes the six views to the constructor
 * and implements setActivity, while getActivity returns the stored field.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentStaffSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityAppointmentStaffSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the views the subclass located.
   */
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvStaffName;

  @Bindable
  protected AppointmentStaffSettingsActivity activity;

  protected ActivityAppointmentStaffSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytMain,
      NestedScrollView nestedScrollview, RecyclerView rv, SwitchCompat switchCompat,
      TextView tvStaffName) {
    // The base class receives the root and the count of observable fields to watch; the shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.nestedScrollview = nestedScrollview;
    this.rv = rv;
    this.switchCompat = switchCompat;
    this.tvStaffName = tvStaffName;
  }

  /**
   * Only the subclass defines what storing the activity does; in the shown implementation it is a
   * plain assignment.
   */
  public abstract void setActivity(@Nullable AppointmentStaffSettingsActivity activity);

  @Nullable
  public AppointmentStaffSettingsActivity getActivity() {
    // Returns null if no activity was stored or null was stored.
    return activity;
  }

  @NonNull
  public static ActivityAppointmentStaffSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true, the inflated layout is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentStaffSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root element's layout parameters are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentStaffSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed as Object in the deprecated overloads and is handed to
    // inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_staff_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentStaffSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_staff_settings, root, attachToRoot, component);
  }

  public static ActivityAppointmentStaffSettingsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentStaffSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // R.layout.activity_appointment_staff_settings.
    return (ActivityAppointmentStaffSettingsBinding)bind(component, view, R.layout.activity_appointment_staff_settings);
  }
}
