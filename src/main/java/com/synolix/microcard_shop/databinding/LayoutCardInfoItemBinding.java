/*
 * Binds the card info item layout and exposes its two text views as public fields. Instances come
 * only from the static inflate and bind factories. These pass R.layout.layout_card_info_item to
 * ViewDataBinding and cast the binding it returns to this type. The concrete subclass resolves the
 * views and hands them to the protected constructor.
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

public abstract class LayoutCardInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTextOne;

  @NonNull
  public final TextView tvTextTwo;

  protected LayoutCardInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTextOne, TextView tvTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
  }

  @NonNull
  public static LayoutCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred overload: fills in the default binding component so callers avoid the deprecated
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation and the view lookup both happen inside inflateInternal; the cast relies on it
    // building a binding for this layout.
    return (LayoutCardInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add getRoot() to a view tree
    // itself.
    return (LayoutCardInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_info_item, null, false, component);
  }

  public static LayoutCardInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from layout_card_info_item; ViewDataBinding.bind does
    // the lookup.
    return (LayoutCardInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_card_info_item);
  }
}
