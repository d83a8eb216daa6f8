/*
 * Binds the card info project item layout: a main LinearLayout plus text views for the project
 * title, remaining times and average price. Every factory routes to ViewDataBinding with
 * R.layout.layout_card_info_project_item and casts the result to this type. The subclass resolves
 * the four views and passes them to the protected constructor in alphabetical field order, which
 * is not the layout order.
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

public abstract class LayoutCardInfoProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvRemainingTimes;

  /**
   * llytMain is the layout's root view itself; the three text views are its descendants.
   */
  protected LayoutCardInfoProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llytMain, TextView tvAveragePrice, TextView tvProjectTitle, TextView tvRemainingTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytMain = llytMain;
    this.tvAveragePrice = tvAveragePrice;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRemainingTimes = tvRemainingTimes;
  }

  @NonNull
  public static LayoutCardInfoProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred overload; it supplies DataBindingUtil.getDefaultComponent() in place of an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardInfoProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root follows attachToRoot; the returned binding is cast to
    // this type.
    return (LayoutCardInfoProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_info_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardInfoProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardInfoProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached to a parent, so the caller places getRoot() somewhere itself.
    return (LayoutCardInfoProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_info_project_item, null, false, component);
  }

  public static LayoutCardInfoProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardInfoProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from layout_card_info_project_item, without inflating
    // again.
    return (LayoutCardInfoProjectItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_card_info_project_item);
  }
}
