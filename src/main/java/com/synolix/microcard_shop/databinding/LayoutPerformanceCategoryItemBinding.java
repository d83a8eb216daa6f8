/*
 * Exposes the performance category item's name and content text views as typed fields and sends
 * every inflate and bind overload to the data-binding library with that layout's resource ID.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions, which call inflateInternal or ViewDataBinding.bind. The result is cast
 * because the library returns the concrete subclass typed as a ViewDataBinding.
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

public abstract class LayoutPerformanceCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryContent;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Parameter order is content, then name. The subclass must pass the mapped views in this order,
   * because both are TextViews and a swap would still compile.
   */
  protected LayoutPerformanceCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategoryContent, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryContent = tvCategoryContent;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static LayoutPerformanceCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPerformanceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPerformanceCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_performance_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated view gets no layout params from a parent until
    // someone adds it.
    return (LayoutPerformanceCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_performance_category_item, null, false, component);
  }

  public static LayoutPerformanceCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformanceCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPerformanceCategoryItemBinding)bind(component, view, R.layout.layout_performance_category_item);
  }
}
