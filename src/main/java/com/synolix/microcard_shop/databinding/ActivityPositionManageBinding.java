/*
 * Declares the typed fields for the position manage layout: a title widget, an included
 * bottom-button binding and a RecyclerView. It also holds a bindable activity slot that the
 * subclass setter fills. The inflate overloads build the binding from the layout resource, and the
 * bind overloads wrap an already inflated root. Overloads without a component argument delegate
 * with the default component.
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
import com.synolix.microcard_shop.ui.activity.PositionManageActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityPositionManageBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Binding of an included layout. The subclass creates it from that layout's root view.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written only through the subclass setter and returned by getActivity.
   */
  @Bindable
  protected PositionManageActivity activity;

  /**
   * The subclass resolves each view from its bindings array once and passes it here. The fields
   * are final, so they never change afterwards.
   */
  protected ActivityPositionManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.rv = rv;
  }

  public abstract void setActivity(@Nullable PositionManageActivity activity);

  @Nullable
  public PositionManageActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPositionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_position_manage and builds the binding for its root.
    // attachToRoot controls whether the view is added to root.
    return ViewDataBinding.<ActivityPositionManageBinding>inflateInternal(inflater, R.layout.activity_position_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone.
    return ViewDataBinding.<ActivityPositionManageBinding>inflateInternal(inflater, R.layout.activity_position_manage, null, false, component);
  }

  public static ActivityPositionManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_position_manage layout.
    return (ActivityPositionManageBinding)bind(component, view, R.layout.activity_position_manage);
  }
}
