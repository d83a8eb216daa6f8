/*
 * Declares typed fields for the package card info item's selection image and name text, and routes
 * every inflate and bind overload to the data-binding library with this layout's resource ID.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so the
 * deprecated four-argument inflate, two-argument inflate and two-argument bind do the actual work.
 * The library returns the concrete binding typed as a ViewDataBinding, hence each cast.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutPackageCardInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPackageItemSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Called by the concrete subclass with the views it mapped. LayoutPackageCardInfoItemBindingImpl
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutPackageCardInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPackageItemSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPackageItemSelect = ivPackageItemSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutPackageCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPackageCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPackageCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return (LayoutPackageCardInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_package_card_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPackageCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPackageCardInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_package_card_info_item, null, false, component);
  }

  public static LayoutPackageCardInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPackageCardInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPackageCardInfoItemBinding)bind(component, view, R.layout.layout_package_card_info_item);
  }
}
