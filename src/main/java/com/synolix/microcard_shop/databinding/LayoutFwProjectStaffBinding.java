/*
 * Declares the typed data-binding holder for the layout_fw_project_staff layout: a CheckBox and
 * four TextViews for staff name, position, achievement and commission. Each inflate overload
 * passes R.layout.layout_fw_project_staff to ViewDataBinding.inflateInternal, and each bind
 * overload passes it to ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Every result is cast to this abstract type, so the
 * binding created for that layout id has to extend it.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutFwProjectStaffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStaffAchievement;

  @NonNull
  public final TextView tvStaffCommission;

  @NonNull
  public final TextView tvStaffName;

  /**
   * Parameters come in name order (cb, position, achievement, commission, name), and subclasses
   * must pass the views in this order.
   */
  protected LayoutFwProjectStaffBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb, TextView tvPosition, TextView tvStaffAchievement, TextView tvStaffCommission, TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.tvPosition = tvPosition;
    this.tvStaffAchievement = tvStaffAchievement;
    this.tvStaffCommission = tvStaffCommission;
    this.tvStaffName = tvStaffName;
  }

  @NonNull
  public static LayoutFwProjectStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwProjectStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation and binding for this layout id. The cast is the only check on the
    // result's type.
    return (LayoutFwProjectStaffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_project_staff, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFwProjectStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwProjectStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a container
    // itself.
    return (LayoutFwProjectStaffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_project_staff, null, false, component);
  }

  public static LayoutFwProjectStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwProjectStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, which must be the root of this staff layout.
    return (LayoutFwProjectStaffBinding) ViewDataBinding.bind(component, view, R.layout.layout_fw_project_staff);
  }
}
