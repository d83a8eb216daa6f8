/*
 * Declares the typed view fields of the life-product row layout (image, name, price, and reduce
 * and add controls around a count) and the static entry points that create a binding for it. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. ItemLifeProductBfBindingImpl fills the fields through
 * the protected constructor.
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

public abstract class ItemLifeProductBfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flReduce;

  @NonNull
  public final ImageView ivGroupListItemCountReduce;

  @NonNull
  public final ImageView ivItemLifeProduct;

  @NonNull
  public final TextView tvGroupListItemCountNum;

  @NonNull
  public final TextView tvItemLifeProductMoney;

  @NonNull
  public final TextView tvItemLifeProductName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listeners
   * from it; every field is final and assigned once here.
   */
  protected ItemLifeProductBfBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdd, FrameLayout flReduce, ImageView ivGroupListItemCountReduce, ImageView ivItemLifeProduct, TextView tvGroupListItemCountNum, TextView tvItemLifeProductMoney, TextView tvItemLifeProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.flReduce = flReduce;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.tvGroupListItemCountNum = tvGroupListItemCountNum;
    this.tvItemLifeProductMoney = tvItemLifeProductMoney;
    this.tvItemLifeProductName = tvItemLifeProductName;
  }

  @NonNull
  public static ItemLifeProductBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifeProductBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is cast to this type, so the layout id must map to a subclass of this
    // class.
    return (ItemLifeProductBfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_life_product_bf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLifeProductBfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifeProductBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLifeProductBfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_life_product_bf, null, false, component);
  }

  public static ItemLifeProductBfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeProductBfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_life_product_bf.
    return (ItemLifeProductBfBinding) ViewDataBinding.bind(component, view, R.layout.item_life_product_bf);
  }
}
