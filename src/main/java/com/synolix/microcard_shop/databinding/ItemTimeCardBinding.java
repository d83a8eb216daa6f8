/*
 * Declares the typed view fields of the time-card row layout (product image and name, times and
 * expiry info, and reduce and add controls around a count) plus the static factories for it.
 * Non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with item_time_card. ItemTimeCardBindingImpl calls the protected
 * constructor with the views it has mapped.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class ItemTimeCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flReduce;

  @NonNull
  public final ImageView ivGroupListItemCountReduce;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvExpireInfo;

  @NonNull
  public final TextView tvGroupListItemCountNum;

  @NonNull
  public final TextView tvProductNameItem;

  @NonNull
  public final TextView tvTimesInfo;

  /**
   * Each field is final and set once here; the subclass hands the views in parameter order, not
   * layout order.
   */
  protected ItemTimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdd, FrameLayout flReduce, ImageView ivGroupListItemCountReduce, ImageView ivProduct, TextView tvExpireInfo, TextView tvGroupListItemCountNum, TextView tvProductNameItem, TextView tvTimesInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.flReduce = flReduce;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivProduct = ivProduct;
    this.tvExpireInfo = tvExpireInfo;
    this.tvGroupListItemCountNum = tvGroupListItemCountNum;
    this.tvProductNameItem = tvProductNameItem;
    this.tvTimesInfo = tvTimesInfo;
  }

  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root; the cast
    // requires that this layout id maps to a subclass of this type.
    return (ItemTimeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and no parent layout params are
    // applied.
    return (ItemTimeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time_card, null, false, component);
  }

  public static ItemTimeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeCardBinding) ViewDataBinding.bind(component, view, R.layout.item_time_card);
  }
}
