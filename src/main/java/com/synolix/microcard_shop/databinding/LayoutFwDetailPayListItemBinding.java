/*
 * Declares the typed data-binding view holder for the layout_fw_detail_pay_list_item layout, with
 * an image view and two text views. Every inflate overload passes
 * R.layout.layout_fw_detail_pay_list_item to ViewDataBinding.inflateInternal, and both bind
 * overloads pass it to ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type, so the binding
 * created for that layout id must be a subclass of it.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutFwDetailPayListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Subclasses provide the three child views along with the local field count, which is passed on
   * to ViewDataBinding.
   */
  protected LayoutFwDetailPayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutFwDetailPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwDetailPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, binding creation and the downcast all happen here, keyed by this layout's id.
    return (LayoutFwDetailPayListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_detail_pay_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFwDetailPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwDetailPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned view has no parent and gets no layout params
    // from one.
    return (LayoutFwDetailPayListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_detail_pay_list_item, null, false, component);
  }

  public static LayoutFwDetailPayListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwDetailPayListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since binding is resolved through this layout's
    // id.
    return (LayoutFwDetailPayListItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_fw_detail_pay_list_item);
  }
}
