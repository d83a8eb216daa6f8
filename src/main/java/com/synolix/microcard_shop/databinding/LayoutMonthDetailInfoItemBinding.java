/*
 * Declares the data-binding base type for the month detail info item layout, exposing its div,
 * tvTime and tvValue views as final fields. Each static inflate and bind overload resolves to
 * R.layout.layout_month_detail_info_item and delegates to ViewDataBinding, which builds the
 * concrete subclass that is cast back to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutMonthDetailInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Subclasses pass the views they located plus the count of observed local fields straight to
   * ViewDataBinding.
   */
  protected LayoutMonthDetailInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View div, TextView tvTime, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutMonthDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMonthDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload inflates detached, with no parent and attachToRoot false.
    return (LayoutMonthDetailInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_month_detail_info_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutMonthDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot are handed to inflateInternal unchanged, so attaching is decided
    // there rather than in this class.
    return (LayoutMonthDetailInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_month_detail_info_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static LayoutMonthDetailInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthDetailInfoItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutMonthDetailInfoItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_month_detail_info_item);
  }
}
