/*
 * Declares the public data-binding type for the layout_address_info_item resource, with four final
 * view references and static factories that inflate or bind the resource. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which builds the concrete binding for
 * the layout ID and returns it through the cast. The one-argument and three-argument inflate forms
 * and the one-argument bind only supply DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutAddressInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvRange;

  /**
   * Protected, so only subclasses create it; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected LayoutAddressInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDelete, TextView tvAddress, TextView tvAddressName, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvRange = tvRange;
  }

  @NonNull
  public static LayoutAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAddressInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_address_info_item, null, false, component);
  }

  /**
   * Unlike the inflate factories this one is not marked NonNull; it binds a view tree that already
   * exists instead of inflating a new one.
   */
  public static LayoutAddressInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddressInfoItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_address_info_item);
  }

  @NonNull
  public static LayoutAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAddressInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_address_info_item, root, attachToRoot, component);
  }
}
