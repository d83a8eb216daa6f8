/*
 * Declares the view references of the tab_item_5 layout: tab, which is the LinearLayout root, and
 * tabText. It also holds the static entry points that produce the binding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.tab_item_5, and bind ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). As the class is abstract, it is obtained only through
 * these calls.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class TabItem5Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tabText;

  /**
   * Only subclasses call this. _localFieldCount is the count of observable fields watched, and it
   * is handed to ViewDataBinding.
   */
  protected TabItem5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tab, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tabText = tabText;
  }

  @NonNull
  public static TabItem5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItem5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root, which must therefore not be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabItem5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // No parent is given, so the view is not attached and no container sets its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_5, null, false, component);
  }

  public static TabItem5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItem5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, so view should be the root of a tab_item_5 tree.
    return (TabItem5Binding)ViewDataBinding.bind(component, view, R.layout.tab_item_5);
  }
}
