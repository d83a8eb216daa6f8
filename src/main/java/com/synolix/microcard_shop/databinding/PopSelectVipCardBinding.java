/*
 * Binds the pop_select_vip_card layout to typed references: a CommonTitle header, a nested binding
 * for the bottom button, the root LinearLayout and a RecyclerView. The bind and inflate overloads
 * that take a component call ViewDataBinding.bind or inflateInternal with
 * R.layout.pop_select_vip_card. The overloads without a component pass DataBindingUtil's default
 * one into those. The abstract class fixes the fields, which a concrete subclass fills from the
 * inflated views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopSelectVipCardBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * The field count and component go to ViewDataBinding, and each view reference is kept unchanged
   * in its final field.
   */
  protected PopSelectVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  public static PopSelectVipCardBinding bind(@NonNull View view) {
    // The view must be the root of pop_select_vip_card, since the two-argument bind casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSelectVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root is not added to, and the caller attaches the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectVipCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id resolves to a PopSelectVipCardBinding.
    return (PopSelectVipCardBinding)ViewDataBinding.bind(component, view, R.layout.pop_select_vip_card);
  }

  @Deprecated
  @NonNull
  public static PopSelectVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopSelectVipCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_select_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the layout root is returned unattached and placing
    // it is up to the caller.
    return (PopSelectVipCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_select_vip_card, null, false, component);
  }
}
