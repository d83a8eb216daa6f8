/*
 * Holds typed references to the package info item's two TextViews, the package name and times
 * views. It offers static ways to get a binding, either by inflating layout_fw_package_info_item
 * or by attaching to a view already inflated from it. Each overload without a component argument
 * reads DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload lets ViewDataBinding pick the concrete binding for the layout id.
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

public abstract class LayoutFwPackageInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFwPackageName;

  @NonNull
  public final TextView tvFwPackageTimes;

  /**
   * Stores the two views after handing the component, root and local field count to
   * ViewDataBinding. The views are looked up by the caller, not here.
   */
  protected LayoutFwPackageInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFwPackageName, TextView tvFwPackageTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFwPackageName = tvFwPackageName;
    this.tvFwPackageTimes = tvFwPackageTimes;
  }

  @NonNull
  public static LayoutFwPackageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFwPackageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwPackageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root before the
    // binding is returned.
    return (LayoutFwPackageInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_package_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFwPackageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFwPackageInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_package_info_item, null, false, component);
  }

  public static LayoutFwPackageInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwPackageInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of layout_fw_package_info_item, because that
    // layout id decides which binding ViewDataBinding returns.
    return (LayoutFwPackageInfoItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_fw_package_info_item);
  }
}
