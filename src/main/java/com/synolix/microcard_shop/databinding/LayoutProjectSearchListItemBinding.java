/*
 * Declares the typed view fields of layout_project_search_list_item under the data binding
 * library: a divider, three image views, a container and three text views. The class is abstract,
 * and its static factories go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id, leaving the library to construct the concrete subclass. The overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutProjectSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivGroupListItemCountAdd;

  @NonNull
  public final ImageView ivGroupListItemCountReduce;

  @NonNull
  public final ImageView ivItemLifeProduct;

  @NonNull
  public final LinearLayout llProjectAddView;

  @NonNull
  public final TextView tvGroupListItemCountNum;

  @NonNull
  public final TextView tvItemLifeProductMoney;

  @NonNull
  public final TextView tvItemLifeProductName;

  /**
   * Receives child views already looked up by a subclass; _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its observer slots for observable fields.
   */
  protected LayoutProjectSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View div, ImageView ivGroupListItemCountAdd, ImageView ivGroupListItemCountReduce, ImageView ivItemLifeProduct, LinearLayout llProjectAddView, TextView tvGroupListItemCountNum, TextView tvItemLifeProductMoney, TextView tvItemLifeProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.ivGroupListItemCountAdd = ivGroupListItemCountAdd;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.llProjectAddView = llProjectAddView;
    this.tvGroupListItemCountNum = tvGroupListItemCountNum;
    this.tvItemLifeProductMoney = tvItemLifeProductMoney;
    this.tvItemLifeProductName = tvItemLifeProductName;
  }

  @NonNull
  public static LayoutProjectSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, attaching and construction of the concrete binding all happen inside the library;
    // the cast relies on this layout id mapping to this binding type.
    return (LayoutProjectSearchListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_project_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProjectSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return (LayoutProjectSearchListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_project_search_list_item, null, false, component);
  }

  public static LayoutProjectSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProjectSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, such as one inflated elsewhere from this layout; the
    // library resolves the binding from the layout id given here, not from the view's class.
    return (LayoutProjectSearchListItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_project_search_list_item);
  }
}
