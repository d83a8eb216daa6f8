/*
 * Exposes the root LinearLayout and two text views of include_right_item_title_price as public
 * final fields, with static factories that produce a binding for that layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads ask ViewDataBinding.inflateInternal or ViewDataBinding.bind for a
 * binding keyed by the layout id and cast it to this type. A subclass supplies the views through
 * the protected constructor.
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

import com.synolix.microcard_shop.R;

public abstract class IncludeRightItemTitlePriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rightMenuItem;

  @NonNull
  public final TextView rightMenuTv;

  @NonNull
  public final TextView tvNoData;

  /**
   * The base class receives the component, root and local field count before any view field is
   * assigned. Each view field is final and set only here.
   */
  protected IncludeRightItemTitlePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rightMenuItem, TextView rightMenuTv, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightMenuItem = rightMenuItem;
    this.rightMenuTv = rightMenuTv;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static IncludeRightItemTitlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightItemTitlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeRightItemTitlePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_right_item_title_price, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRightItemTitlePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightItemTitlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the new root is neither attached nor given parent layout
    // params.
    return (IncludeRightItemTitlePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_right_item_title_price, null, false, component);
  }

  public static IncludeRightItemTitlePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRightItemTitlePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id, so the view should be
    // inflated from include_right_item_title_price.
    return (IncludeRightItemTitlePriceBinding)ViewDataBinding.bind(component, view, R.layout.include_right_item_title_price);
  }
}
