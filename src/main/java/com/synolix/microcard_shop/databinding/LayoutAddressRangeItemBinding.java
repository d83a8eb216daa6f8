/*
 * Declares the data-binding type for the layout_address_range_item resource and exposes its
 * CheckBox, a plain View and a TextView as final fields. Each static factory either inflates the
 * resource or binds an existing view, passing the layout ID to ViewDataBinding so it builds the
 * concrete binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutAddressRangeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * div is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final TextView tvRangeName;

  protected LayoutAddressRangeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, View div, TextView tvRangeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.div = div;
    this.tvRangeName = tvRangeName;
  }

  @NonNull
  public static LayoutAddressRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is neither attached nor given a container's
    // layout params.
    return (LayoutAddressRangeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_address_range_item, null, false, component);
  }

  public static LayoutAddressRangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressRangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddressRangeItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_address_range_item);
  }

  @NonNull
  public static LayoutAddressRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup for the inflated layout to be
    // attached to it.
    return (LayoutAddressRangeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_address_range_item, root, attachToRoot, component);
  }
}
