/*
 * Holds the widgets of the personal-salary screen: a title bar, an icon, a main LinearLayout, a
 * RecyclerView and three text views. It also keeps a bindable StaffMineSalaryActivity reference.
 * Instances come from the static inflate or bind methods; each one resolves to the
 * activity_staff_mine_salary layout and casts the framework's result to this type. A concrete
 * subclass passes the located widgets to the constructor and implements setActivity; this class
 * only stores them and returns the activity through getActivity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffMineSalaryActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityStaffMineSalaryBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalaryMonth;

  /**
   * Written through the subclass's setActivity; getActivity returns whatever was last stored, and
   * null before the first call.
   */
  @Bindable
  protected StaffMineSalaryActivity activity;

  /**
   * Receives already located widgets in a fixed order, which must match the order in which the
   * subclass passes its bound views.
   */
  protected ActivityStaffMineSalaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, ImageView ivIcon, LinearLayout llytMain,
      RecyclerView rv, TextView tvDate, TextView tvName, TextView tvSalaryMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivIcon = ivIcon;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSalaryMonth = tvSalaryMonth;
  }

  /**
   * The subclass decides whether storing a new activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable StaffMineSalaryActivity activity);

  @Nullable
  public StaffMineSalaryActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityStaffMineSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaffMineSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component and casts the inflateInternal result
   * to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityStaffMineSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStaffMineSalaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_mine_salary, root, attachToRoot, component);
  }

  /**
   * Marked deprecated; it inflates with no parent and no attaching, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityStaffMineSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStaffMineSalaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_mine_salary, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_staff_mine_salary, using the default
   * component, instead of inflating a new one.
   */
  public static ActivityStaffMineSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffMineSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaffMineSalaryBinding)bind(component, view, R.layout.activity_staff_mine_salary);
  }
}
