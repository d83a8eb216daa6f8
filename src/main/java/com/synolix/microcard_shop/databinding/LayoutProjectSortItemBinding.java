/*
 * Declares the single typed view field, tvProjectName, for layout_project_sort_item under the data
 * binding library, leaving construction to a subclass the library picks. Its inflate and bind
 * factories pass this layout's id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutProjectSortItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProjectName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the text view arrives already
   * found by the subclass.
   */
  protected LayoutProjectSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static LayoutProjectSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation, attaching and subclass selection to ViewDataBinding.inflateInternal;
    // the cast assumes this layout id maps to this binding type.
    return (LayoutProjectSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_project_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProjectSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return (LayoutProjectSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_project_sort_item, null, false, component);
  }

  public static LayoutProjectSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProjectSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the binding type is resolved from the layout id, not from
    // the view's class.
    return (LayoutProjectSortItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_project_sort_item);
  }
}
