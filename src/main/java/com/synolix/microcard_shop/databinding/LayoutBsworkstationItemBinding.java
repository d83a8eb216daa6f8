/*
 * Declares an abstract data-binding type for a workstation row that holds one TextView. When no
 * component is given, the inflate overloads fill in DataBindingUtil's default component, and all
 * of them reach inflateInternal with this row's layout id. bind does the same through
 * ViewDataBinding.bind and casts the result.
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

public abstract class LayoutBsworkstationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWorkstationName;

  protected LayoutBsworkstationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvWorkstationName) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWorkstationName = tvWorkstationName;
  }

  @NonNull
  public static LayoutBsworkstationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBsworkstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsworkstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<LayoutBsworkstationItemBinding>inflateInternal(inflater, R.layout.layout_bsworkstation_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBsworkstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBsworkstationItemBinding>inflateInternal(inflater, R.layout.layout_bsworkstation_item, null, false, component);
  }

  public static LayoutBsworkstationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsworkstationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_bsworkstation_item, because
    // ViewDataBinding.bind looks up the binding for that layout id.
    return (LayoutBsworkstationItemBinding)bind(component, view, R.layout.layout_bsworkstation_item);
  }
}
