/*
 * Exposes typed references to every view with an id in the appointment-detail layout, plus a
 * bindable reference to the detail activity. Its static factories either inflate that layout or
 * attach to a view that is already inflated. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_appointment_detail, which pick the concrete binding.
 * The constructor only stores the views it is handed, and the activity field starts null until
 * setActivity fills it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clytMain;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivAppointmentState;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Binding of the included bottom-button layout rather than a raw view, so its own children are
   * reached through it.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn;

  @NonNull
  public final LinearLayout llytAppointmentCancelReason;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvAppointEmployee;

  @NonNull
  public final TextView tvAppointService;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvAppointmentCancelReason;

  @NonNull
  public final TextView tvAppointmentRemark;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Bindable layout variable, read back through getActivity and written by the concrete
   * setActivity.
   */
  @Bindable
  protected AppointmentDetailActivity activity;

  protected ActivityAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clytMain, CommonTitle commonTitle,
      ImageView ivAppointmentState, ImageView ivIcon, LayoutBottomBtn2Binding layoutBottomBtn,
      LinearLayout llytAppointmentCancelReason, LinearLayout llytMain, TextView tvAppointEmployee,
      TextView tvAppointService, TextView tvAppointTime, TextView tvAppointmentCancelReason,
      TextView tvAppointmentRemark, TextView tvUserName, TextView tvUserPhone) {
    // The base class records the component, the root and the count of observed local fields before
    // the view fields are assigned; the detail binding passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clytMain = clytMain;
    this.commonTitle = commonTitle;
    this.ivAppointmentState = ivAppointmentState;
    this.ivIcon = ivIcon;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytAppointmentCancelReason = llytAppointmentCancelReason;
    this.llytMain = llytMain;
    this.tvAppointEmployee = tvAppointEmployee;
    this.tvAppointService = tvAppointService;
    this.tvAppointTime = tvAppointTime;
    this.tvAppointmentCancelReason = tvAppointmentCancelReason;
    this.tvAppointmentRemark = tvAppointmentRemark;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  public abstract void setActivity(@Nullable AppointmentDetailActivity activity);

  @Nullable
  public AppointmentDetailActivity getActivity() {
    // Returns null until setActivity has been called with a non-null activity.
    return activity;
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached and takes no
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_detail, null, false, component);
  }

  public static ActivityAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for view, which is expected
    // to be this layout's root.
    return (ActivityAppointmentDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_appointment_detail);
  }
}
