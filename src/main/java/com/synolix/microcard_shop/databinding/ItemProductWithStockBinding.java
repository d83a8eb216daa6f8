/*
 * Declares the data-binding holder for the item_product_with_stock layout: ten public view fields
 * filled through a protected constructor, plus static bind and inflate entry points. Each entry
 * point without a component argument fetches DataBindingUtil's default component and forwards to
 * its deprecated twin. That twin calls a ViewDataBinding base helper with this layout ID and casts
 * the result to this type. The base class keeps the root view, so no root field is declared here.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class ItemProductWithStockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flReduce;

  @NonNull
  public final ImageView ivGroupListItemCountAdd;

  @NonNull
  public final ImageView ivGroupListItemCountReduce;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProjectAddView;

  @NonNull
  public final TextView tvGroupListItemCountNum;

  @NonNull
  public final TextView tvProductNameItem;

  @NonNull
  public final TextView tvProductPriceItem;

  @NonNull
  public final TextView tvProductStockItem;

  /**
   * Only stores the views. They must arrive already resolved, and _localFieldCount tells the base
   * class how many observable fields the concrete subclass tracks.
   */
  protected ItemProductWithStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdd, FrameLayout flReduce, ImageView ivGroupListItemCountAdd,
      ImageView ivGroupListItemCountReduce, ImageView ivProduct, LinearLayout llProjectAddView,
      TextView tvGroupListItemCountNum, TextView tvProductNameItem, TextView tvProductPriceItem,
      TextView tvProductStockItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.flReduce = flReduce;
    this.ivGroupListItemCountAdd = ivGroupListItemCountAdd;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivProduct = ivProduct;
    this.llProjectAddView = llProjectAddView;
    this.tvGroupListItemCountNum = tvGroupListItemCountNum;
    this.tvProductNameItem = tvProductNameItem;
    this.tvProductPriceItem = tvProductPriceItem;
    this.tvProductStockItem = tvProductStockItem;
  }

  public static ItemProductWithStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductWithStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout ID. The cast assumes that binding is a
    // subclass of this type.
    return (ItemProductWithStockBinding)bind(component, view, R.layout.item_product_with_stock);
  }

  @NonNull
  public static ItemProductWithStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through to the base helper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductWithStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductWithStockBinding)inflateInternal(inflater, R.layout.item_product_with_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductWithStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductWithStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemProductWithStockBinding)inflateInternal(inflater, R.layout.item_product_with_stock, null, false, component);
  }
}
