/*
 * Declares the typed view fields of layout_wifi_info_item, flDelete and tvWifiName, for the
 * data-binding library. The class is abstract. Its static inflate and bind entry points go through
 * ViewDataBinding, which creates the binding for the layout ID, and the result is cast to this
 * type. Every overload without a component fills it in with DataBindingUtil.getDefaultComponent(),
 * so all paths end in the two deprecated component-taking methods.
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

public abstract class LayoutWifiInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final TextView tvWifiName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The two views arrive already located by
   * the subclass.
   */
  protected LayoutWifiInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDelete, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.tvWifiName = tvWifiName;
  }

  @NonNull
  public static LayoutWifiInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWifiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return (LayoutWifiInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_wifi_info_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWifiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutWifiInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_wifi_info_item, parent, attachToParent, component);
  }

  public static LayoutWifiInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWifiInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_wifi_info_item. The cast assumes the binding made for that
    // layout ID is of this type.
    return (LayoutWifiInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_wifi_info_item);
  }
}
