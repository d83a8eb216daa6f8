/*
 * Gives typed access to the views of the pop_product_check_list layout: a LinearLayout root, a
 * RecyclerView and two TextViews. Instances come from the inflate or bind factories, which all
 * resolve through ViewDataBinding with R.layout.pop_product_check_list. The concrete subclass then
 * hands the found views to the protected constructor, which sets each final field once.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class PopProductCheckListBinding extends ViewDataBinding {

  /**
   * The layout's root view; it is the same object that ViewDataBinding reports as the root.
   */
  @NonNull
  public final LinearLayout llytMain;

  /**
   * This class never configures the list, so the adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvShoppingCartClearAll;

  @NonNull
  public final TextView tvShoppingCartTopKey;

  /**
   * Takes the views in alphabetical parameter order, which is not the slot order used by the
   * subclass; keep the two in step when editing.
   */
  protected PopProductCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytMain, RecyclerView rv, TextView tvShoppingCartClearAll,
      TextView tvShoppingCartTopKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvShoppingCartClearAll = tvShoppingCartClearAll;
    this.tvShoppingCartTopKey = tvShoppingCartTopKey;
  }

  @NonNull
  public static PopProductCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopProductCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProductCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing this layout's id, which is what the cast depends
    // on.
    return (PopProductCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_product_check_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopProductCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopProductCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_product_check_list, null, false, component);
  }

  public static PopProductCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopProductCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes that view came from pop_product_check_list.
    return (PopProductCheckListBinding)bind(component, view, R.layout.pop_product_check_list);
  }
}
