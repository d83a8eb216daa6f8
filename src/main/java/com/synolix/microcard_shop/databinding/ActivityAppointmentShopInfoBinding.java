/*
 * Declares the typed view handles and the bindable activity reference for the shop-info layout,
 * plus static factories that produce them. Each inflate overload fills in defaults (no parent, no
 * attach, the default DataBindingComponent) and ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_appointment_shop_info. Each bind overload ends in ViewDataBinding.bind with
 * the same layout id. A subclass supplies the views to the constructor and implements setActivity,
 * while getActivity just reads the stored field.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentShopInfoActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityAppointmentShopInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the views a binding exposes
   * cannot change after it is built.
   */
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText editShopNote;

  @NonNull
  public final EditText editShopPlace;

  @NonNull
  public final ImageView ivGetLocation;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvEditSize;

  @NonNull
  public final TextView tvPlaceText;

  @NonNull
  public final TextView tvPlaceText2;

  @NonNull
  public final TextView tvSelectCity;

  @Bindable
  protected AppointmentShopInfoActivity activity;

  protected ActivityAppointmentShopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, EditText editShopNote, EditText editShopPlace,
      ImageView ivGetLocation, LinearLayout llytMain, TextView tvEditSize, TextView tvPlaceText,
      TextView tvPlaceText2, TextView tvSelectCity) {
    // _localFieldCount tells the base class how many observable fields to watch; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.editShopNote = editShopNote;
    this.editShopPlace = editShopPlace;
    this.ivGetLocation = ivGetLocation;
    this.llytMain = llytMain;
    this.tvEditSize = tvEditSize;
    this.tvPlaceText = tvPlaceText;
    this.tvPlaceText2 = tvPlaceText2;
    this.tvSelectCity = tvSelectCity;
  }

  /**
   * Each subclass decides what storing the activity triggers; the shop-info implementation only
   * assigns the field.
   */
  public abstract void setActivity(@Nullable AppointmentShopInfoActivity activity);

  @Nullable
  public AppointmentShopInfoActivity getActivity() {
    // Returns null when setActivity has not run or was given null.
    return activity;
  }

  @NonNull
  public static ActivityAppointmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root as
    // well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads accept the component as a plain Object and pass it straight to
    // inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_shop_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_shop_info, root, attachToRoot, component);
  }

  public static ActivityAppointmentShopInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must come from
    // R.layout.activity_appointment_shop_info for the cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentShopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppointmentShopInfoBinding)bind(component, view, R.layout.activity_appointment_shop_info);
  }
}
