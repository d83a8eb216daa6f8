/*
 * Declares the typed data-binding holder for the layout_fw_list_item_payment layout, exposing a
 * payment type icon, an amount text and a type text. All four inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.layout_fw_list_item_payment, and both bind
 * overloads go through ViewDataBinding.bind. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The returned object is downcast to this type, so whatever
 * binding the library creates for this layout id must extend it.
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

public abstract class LayoutFwListItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Receives the child views already resolved by a subclass and passes the component, root and
   * local field count to ViewDataBinding.
   */
  protected LayoutFwListItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPaymentType, TextView tvPaymentAmount, TextView tvPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentType = ivPaymentType;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentType = tvPaymentType;
  }

  @NonNull
  public static LayoutFwListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The attachToRoot flag decides whether root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and creates its binding in one call. The cast is the only check on the
    // result's type.
    return (LayoutFwListItemPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_list_item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFwListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no root, so no parent layout params are applied.
    return (LayoutFwListItemPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_list_item_payment, null, false, component);
  }

  public static LayoutFwListItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwListItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this payment item layout, because the layout id passed here selects
    // the binding.
    return (LayoutFwListItemPaymentBinding) ViewDataBinding.bind(component, view, R.layout.layout_fw_list_item_payment);
  }
}
