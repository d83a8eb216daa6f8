/*
 * Declares the typed binding for the item_commission_right layout, which exposes no views and no
 * variables. The static inflate and bind methods pass the layout id to ViewDataBinding and cast
 * the result. The overloads without a component use DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class ItemCommissionRightBinding extends ViewDataBinding {
  protected ItemCommissionRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommissionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (ItemCommissionRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_commission_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return (ItemCommissionRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_commission_right, null, false, component);
  }

  public static ItemCommissionRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommissionRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_commission_right.
    return (ItemCommissionRightBinding) ViewDataBinding.bind(component, view, R.layout.item_commission_right);
  }
}
