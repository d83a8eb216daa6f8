/*
 * Exposes the staff-creation screen as a data-binding object: each public final field holds one
 * widget of the activity_staff_create layout, and one bindable variable holds the
 * StaffCreateActivity that the click handlers call into. Callers get an instance from one of the
 * static inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and casts the result to this type. After that, callers
 * hand over the activity with setActivity. The concrete subclass finds the views and implements
 * setActivity; this abstract type only keeps the widgets given to its constructor and returns the
 * activity through getActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityStaffCreateBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText etBasicSalary;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etStaffNum;

  @NonNull
  public final CircleTextView ivPersonalImage;

  /**
   * A binding for the included bottom-button layout rather than a plain view; the widgets inside
   * that layout are reached through its own fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final RadioButton rbSexMan;

  @NonNull
  public final RadioButton rbSexWoman;

  @NonNull
  public final RadioButton rbStatusJob;

  @NonNull
  public final RadioButton rbStatusQuit;

  @NonNull
  public final RecyclerView recyclerHeadImg;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvStaffHead;

  @NonNull
  public final TextView tvSwitchCompatHint;

  /**
   * Written by the subclass's setActivity, which also marks it dirty and requests a rebind;
   * assigning the field any other way would leave the click listeners pointing at the old value.
   */
  @Bindable
  protected StaffCreateActivity activity;

  /**
   * Receives widgets already located in the inflated tree. The parameter order is fixed, and the
   * subclass passes them from its bindings array by index, so the order here must match the casts
   * there.
   */
  protected ActivityStaffCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, EditText etBasicSalary, EditText etName, EditText etPhone,
      EditText etRemark, EditText etStaffNum, CircleTextView ivPersonalImage,
      LayoutBottomBtnBinding layoutBottomBtn, RadioButton rbSexMan, RadioButton rbSexWoman,
      RadioButton rbStatusJob, RadioButton rbStatusQuit, RecyclerView recyclerHeadImg,
      RadioGroup rgSex, RadioGroup rgStatus, SwitchCompat switchCompat, TextView tvBirthday,
      TextView tvPosition, TextView tvRemarkCount, TextView tvStaffHead,
      TextView tvSwitchCompatHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.etBasicSalary = etBasicSalary;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etStaffNum = etStaffNum;
    this.ivPersonalImage = ivPersonalImage;
    this.layoutBottomBtn = layoutBottomBtn;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.rbStatusJob = rbStatusJob;
    this.rbStatusQuit = rbStatusQuit;
    this.recyclerHeadImg = recyclerHeadImg;
    this.rgSex = rgSex;
    this.rgStatus = rgStatus;
    this.switchCompat = switchCompat;
    this.tvBirthday = tvBirthday;
    this.tvPosition = tvPosition;
    this.tvRemarkCount = tvRemarkCount;
    this.tvStaffHead = tvStaffHead;
    this.tvSwitchCompatHint = tvSwitchCompatHint;
  }

  /**
   * Implemented by the subclass, which stores the activity and schedules a rebind so the position
   * and birthday click listeners follow the new value; null is accepted.
   */
  public abstract void setActivity(@Nullable StaffCreateActivity activity);

  @Nullable
  public StaffCreateActivity getActivity() {
    return activity;
  }

  /**
   * Inflates activity_staff_create under root with the default binding component; attachToRoot has
   * its usual LayoutInflater meaning, so when true the new view is added to root.
   */
  @NonNull
  public static ActivityStaffCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaffCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component instead of the default one, then
   * casts whatever inflateInternal returns to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityStaffCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStaffCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStaffCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStaffCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_create, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_staff_create, using the default
   * component, instead of inflating a new one.
   */
  public static ActivityStaffCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaffCreateBinding)bind(component, view, R.layout.activity_staff_create);
  }
}
