/*
 * Declares the data-binding type for layout_day_summary_item, holding its type icon, content
 * container and three text views. Every static inflate and bind method routes through
 * ViewDataBinding with a binding component. When no component is given, DataBindingUtil's default
 * one is used. The binding behaviour itself is supplied by the concrete subclass.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutDaySummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvType;

  /**
   * Receives views already found in the inflated tree and hands the root, the component and the
   * count of observed local fields to the base class.
   */
  protected LayoutDaySummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, LinearLayout llContent, TextView tvTime, TextView tvTimeInfo,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.llContent = llContent;
    this.tvTime = tvTime;
    this.tvTimeInfo = tvTimeInfo;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutDaySummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDaySummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the result is a detached root with no
    // container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_day_summary_item, null, false, component);
  }

  @NonNull
  public static LayoutDaySummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDaySummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here parent and attachToParent are forwarded unchanged, so unlike the view-binding classes
    // the attaching is left to ViewDataBinding and the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_day_summary_item, parent, attachToParent, component);
  }

  public static LayoutDaySummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDaySummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and the given view, and the
    // cast narrows the result to this type.
    return (LayoutDaySummaryItemBinding)bind(component, view, R.layout.layout_day_summary_item);
  }
}
