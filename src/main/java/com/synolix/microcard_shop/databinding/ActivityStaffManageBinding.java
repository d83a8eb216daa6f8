/*
 * Holds the widgets of the staff-management screen together with a bindable StaffManageActivity
 * reference. The widgets are a title bar, an included bottom-button layout, a RecyclerView and a
 * SmartRefreshLayout. Instances come from the static inflate or bind methods; each one resolves to
 * the activity_staff_manage layout and casts the framework's result to this type. The concrete
 * subclass fills the fields through the constructor and implements setActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffManageActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStaffManageBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A binding for the included bottom-button layout; its inner widgets are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout srlytContent;

  /**
   * Written by the subclass's setActivity. No view in this layout is updated from it, so changing
   * it alters no view.
   */
  @Bindable
  protected StaffManageActivity activity;

  /**
   * The parameter order must match the slot casts the subclass applies to its bindings array.
   */
  protected ActivityStaffManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, RecyclerView rv,
      SmartRefreshLayout srlytContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.rv = rv;
    this.srlytContent = srlytContent;
  }

  /**
   * The subclass only stores the reference; no dirty bit is set and no rebind is requested.
   */
  public abstract void setActivity(@Nullable StaffManageActivity activity);

  @Nullable
  public StaffManageActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component and casts the inflateInternal result
   * to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStaffManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStaffManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_manage, null, false, component);
  }

  /**
   * Wraps an already inflated activity_staff_manage tree with the default component instead of
   * inflating a new one.
   */
  public static ActivityStaffManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaffManageBinding)bind(component, view, R.layout.activity_staff_manage);
  }
}
