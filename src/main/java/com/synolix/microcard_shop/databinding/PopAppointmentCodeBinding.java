/*
 * Holds typed, final references to the views of the pop_appointment_code layout, together with
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * overload that takes one. Those overloads give the layout resource to ViewDataBinding, which
 * builds the concrete subclass and returns it through this abstract type. A subclass fills every
 * field once, through the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class PopAppointmentCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llytStoreLocation;

  @NonNull
  public final LinearLayout llytStorePhoneNumber;

  @NonNull
  public final TextView textViewCard;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePhoneNumber;

  /**
   * Arguments are positional, so a subclass must pass the views in exactly this order.
   * _localFieldCount goes to ViewDataCinding as the number of observable fields to track;
   * PopAppointmentCodeBindingImpl passes 0.
   */
  protected PopAppointmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCancel, ImageView iconLocation, ImageView iconPhone, ImageView ivQrcode,
      ConstraintLayout llRoot, LinearLayout llytStoreLocation, LinearLayout llytStorePhoneNumber,
      TextView textViewCard, TextView tvDownload, TextView tvStoreLocation, TextView tvStoreName,
      TextView tvStorePhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCancel = icCancel;
    this.iconLocation = iconLocation;
    this.iconPhone = iconPhone;
    this.ivQrcode = ivQrcode;
    this.llRoot = llRoot;
    this.llytStoreLocation = llytStoreLocation;
    this.llytStorePhoneNumber = llytStorePhoneNumber;
    this.textViewCard = textViewCard;
    this.tvDownload = tvDownload;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreName = tvStoreName;
    this.tvStorePhoneNumber = tvStorePhoneNumber;
  }

  @NonNull
  public static PopAppointmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so a default set up through DataBindingUtil applies to
    // every plain inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAppointmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root comes back detached, and the
    // caller must add it to a window or container.
    return ViewDataBinding.<PopAppointmentCodeBinding>inflateInternal(inflater, R.layout.pop_appointment_code, null, false, component);
  }

  @NonNull
  public static PopAppointmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAppointmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent while inflating; with a null parent
    // it is returned detached whatever the flag.
    return ViewDataBinding.<PopAppointmentCodeBinding>inflateInternal(inflater, R.layout.pop_appointment_code, parent, attachToParent, component);
  }

  /**
   * For a view inflated elsewhere: the view should be the root of a pop_appointment_code layout,
   * since the lookup is keyed on that layout id.
   */
  public static PopAppointmentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAppointmentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in ViewDataBinding.bind, and the result is cast down from the
    // generic ViewDataBinding.
    return (PopAppointmentCodeBinding) ViewDataBinding.bind(component, view, R.layout.pop_appointment_code);
  }
}
