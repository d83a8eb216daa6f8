/*
 * Declares the data binding type for the layout_settlement_success_pay_item layout, exposing a
 * name and a value text view. It defers construction to a concrete subclass through the data
 * binding library. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call inflateInternal with
 * this layout's id. bind works the same way for an existing view.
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

public abstract class LayoutSettlementSuccessPayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  protected LayoutSettlementSuccessPayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutSettlementSuccessPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettlementSuccessPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettlementSuccessPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<LayoutSettlementSuccessPayItemBinding>inflateInternal(inflater, R.layout.layout_settlement_success_pay_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSettlementSuccessPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.<LayoutSettlementSuccessPayItemBinding>inflateInternal(inflater, R.layout.layout_settlement_success_pay_item, null, false, component);
  }

  public static LayoutSettlementSuccessPayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettlementSuccessPayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout id and creates it over the given
    // view; the result is cast to this type.
    return (LayoutSettlementSuccessPayItemBinding)bind(component, view, R.layout.layout_settlement_success_pay_item);
  }
}
