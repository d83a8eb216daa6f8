/*
 * Declares the typed binding for the item_gift_exchange layout. It exposes a RelativeLayout and
 * seven TextViews (date, gift name, integral, operator, phone, status tag and VIP name) for
 * callers to fill in directly, since no bindable variable is declared. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and cast the result. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class ItemGiftExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInvalidTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvVipName;

  /**
   * Views arrive already located by a subclass and are stored in the same order as their
   * parameters.
   */
  protected ItemGiftExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlInvalidTag, TextView tvDate, TextView tvGiftName, TextView tvIntegral, TextView tvOperator, TextView tvPhone, TextView tvStatusTag, TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInvalidTag = rlInvalidTag;
    this.tvDate = tvDate;
    this.tvGiftName = tvGiftName;
    this.tvIntegral = tvIntegral;
    this.tvOperator = tvOperator;
    this.tvPhone = tvPhone;
    this.tvStatusTag = tvStatusTag;
    this.tvVipName = tvVipName;
  }

  @NonNull
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_gift_exchange producing a subclass of this type.
    return (ItemGiftExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return (ItemGiftExchangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_exchange, null, false, component);
  }

  public static ItemGiftExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_gift_exchange.
    return (ItemGiftExchangeBinding) ViewDataBinding.bind(component, view, R.layout.item_gift_exchange);
  }
}
