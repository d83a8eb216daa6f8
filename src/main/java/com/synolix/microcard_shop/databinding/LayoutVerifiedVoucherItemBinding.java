/*
 * Declares the six view fields of the layout_verified_voucher_item layout and the static factories
 * that create its binding through the data binding runtime. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed overloads.
 * Those overloads pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this abstract type. The runtime therefore has to
 * return a concrete subclass, which fills the final fields once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutVerifiedVoucherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvVoucherAmount;

  @NonNull
  public final TextView tvVoucherCode;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvWriteOffTime;

  /**
   * Parameter order fixes which looked-up view lands in which field, so a subclass must pass ivCb
   * first, then llytMain, then the four text views in this order.
   */
  protected LayoutVerifiedVoucherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCb, LinearLayout llytMain, TextView tvVoucherAmount,
      TextView tvVoucherCode, TextView tvVoucherName, TextView tvWriteOffTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCb = ivCb;
    this.llytMain = llytMain;
    this.tvVoucherAmount = tvVoucherAmount;
    this.tvVoucherCode = tvVoucherCode;
    this.tvVoucherName = tvVoucherName;
    this.tvWriteOffTime = tvWriteOffTime;
  }

  @NonNull
  public static LayoutVerifiedVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutVerifiedVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the new tree is not attached
    // anywhere.
    return (LayoutVerifiedVoucherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verified_voucher_item, null, false, component);
  }

  @NonNull
  public static LayoutVerifiedVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutVerifiedVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the runtime binds this layout id to another type, the cast throws ClassCastException.
    return (LayoutVerifiedVoucherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verified_voucher_item, root, attachToRoot, component);
  }

  public static LayoutVerifiedVoucherItemBinding bind(@NonNull View view) {
    // Works on views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutVerifiedVoucherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding for this tree; the view is not re-inflated.
    return (LayoutVerifiedVoucherItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_verified_voucher_item);
  }
}
