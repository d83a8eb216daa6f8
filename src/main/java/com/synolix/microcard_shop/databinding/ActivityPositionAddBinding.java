/*
 * Declares the data binding for the position add and edit layout: four view fields, two of them
 * nested bindings for included layouts, plus a bindable activity variable. The static factories
 * mirror each other, and the versions without a component supply DataBindingUtil's default
 * component. setActivity is left abstract for a concrete subclass.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.PositionAddEditActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityPositionAddBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText etPosition;

  /**
   * Binding of an included layout rather than a single view; its own fields give access to that
   * layout's children.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutPermissionListBinding layoutPermissionList;

  @Bindable
  protected PositionAddEditActivity activity;

  protected ActivityPositionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, EditText etPosition, LayoutBottomBtnBinding layoutBottomBtn,
      LayoutPermissionListBinding layoutPermissionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.etPosition = etPosition;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutPermissionList = layoutPermissionList;
  }

  public static ActivityPositionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPositionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the library creates for the view.
    return (ActivityPositionAddBinding)bind(component, view, R.layout.activity_position_add);
  }

  @Deprecated
  @NonNull
  public static ActivityPositionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionAddBinding>inflateInternal(inflater, R.layout.activity_position_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPositionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached.
    return ViewDataBinding.<ActivityPositionAddBinding>inflateInternal(inflater, R.layout.activity_position_add, null, false, component);
  }

  @Nullable
  public PositionAddEditActivity getActivity() {
    // Returns whatever is currently stored in activity, which may be null.
    return activity;
  }

  /**
   * Abstract here, so the effect of assigning the activity depends on the subclass that implements
   * it.
   */
  public abstract void setActivity(@Nullable PositionAddEditActivity activity);
}
