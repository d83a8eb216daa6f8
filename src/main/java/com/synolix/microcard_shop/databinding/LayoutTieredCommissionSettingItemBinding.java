/*
 * Exposes seven views of the tiered commission setting item layout as final fields and offers
 * static bind and inflate entry points. Every entry point ends in a ViewDataBinding base helper,
 * either bind(component, view, layoutId) or inflateInternal. Each one passes
 * R.layout.layout_tiered_commission_setting_item and casts the result to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(); that default is the
 * only thing that sets them apart from the overloads that take a component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutTieredCommissionSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerRanges;

  @NonNull
  public final EditText etEndValue;

  @NonNull
  public final EditText etStartValue;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAbove;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Subclasses hand in views already found in the inflated tree. The fields are final, so each
   * view reference stays fixed for the life of the binding.
   */
  protected LayoutTieredCommissionSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerRanges, EditText etEndValue, EditText etStartValue,
      ImageView ivDelete, TextView tvAbove, TextView tvDash, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRanges = containerRanges;
    this.etEndValue = etEndValue;
    this.etStartValue = etStartValue;
    this.ivDelete = ivDelete;
    this.tvAbove = tvAbove;
    this.tvDash = tvDash;
    this.tvSectionTitle = tvSectionTitle;
  }

  public static LayoutTieredCommissionSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTieredCommissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTieredCommissionSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (LayoutTieredCommissionSettingItemBinding)bind(component, view, R.layout.layout_tiered_commission_setting_item);
  }

  @Deprecated
  @NonNull
  public static LayoutTieredCommissionSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTieredCommissionSettingItemBinding)inflateInternal(inflater, R.layout.layout_tiered_commission_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTieredCommissionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTieredCommissionSettingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // container and the caller must attach it.
    return (LayoutTieredCommissionSettingItemBinding)inflateInternal(inflater, R.layout.layout_tiered_commission_setting_item, null, false, component);
  }
}
