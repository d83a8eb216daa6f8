/*
 * Declares the view references of the tab_item_4 layout: tab, which is the ConstraintLayout root,
 * and tabText. It also provides the static entry points that create the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.tab_item_4, and bind goes through
 * ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so these calls are the only way to
 * get an instance.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class TabItem4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final TextView tabText;

  /**
   * Used only by subclasses. _localFieldCount is the number of observable fields watched, and it
   * is forwarded to ViewDataBinding.
   */
  protected TabItem4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tab, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tabText = tabText;
  }

  @NonNull
  public static TabItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root, so root must be non-null in that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // With no parent, the tree stays detached and gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_4, null, false, component);
  }

  public static TabItem4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItem4Binding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id picks the binding that is built, view should be the root of a
    // tab_item_4 tree.
    return (TabItem4Binding)ViewDataBinding.bind(component, view, R.layout.tab_item_4);
  }
}
