/*
 * Declares the data-binding base type for the month detail item layout, exposing an expand toggle
 * image, a RecyclerView for detail rows, and title and value text views. Each static inflate and
 * bind overload resolves to R.layout.layout_month_detail_item and delegates to ViewDataBinding,
 * which creates the concrete subclass that is cast back to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), so callers need no component of
 * their own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class LayoutMonthDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandToggle;

  @NonNull
  public final RecyclerView rvMonthDetailInfo;

  @NonNull
  public final TextView tvMonthDetailTypeTitle;

  @NonNull
  public final TextView tvMonthDetailValue;

  /**
   * Subclasses pass the located views and the count of observed local fields to ViewDataBinding;
   * the argument order here is toggle, list, title, value.
   */
  protected LayoutMonthDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpandToggle, RecyclerView rvMonthDetailInfo,
      TextView tvMonthDetailTypeTitle, TextView tvMonthDetailValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandToggle = ivExpandToggle;
    this.rvMonthDetailInfo = rvMonthDetailInfo;
    this.tvMonthDetailTypeTitle = tvMonthDetailTypeTitle;
    this.tvMonthDetailValue = tvMonthDetailValue;
  }

  @NonNull
  public static LayoutMonthDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, forwarding to the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMonthDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root stays detached.
    return (LayoutMonthDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_month_detail_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutMonthDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot are handed to inflateInternal unchanged.
    return (LayoutMonthDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_month_detail_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutMonthDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthDetailItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutMonthDetailItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_month_detail_item);
  }
}
