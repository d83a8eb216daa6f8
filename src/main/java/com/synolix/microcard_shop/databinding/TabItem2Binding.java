/*
 * Declares the view references of the tab_item_2 layout and the static entry points that create
 * them. The references are a badge TextView, a line View and a text TextView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.tab_item_2, and both bind
 * overloads end in ViewDataBinding.bind with that same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come
 * only from these calls.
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

public abstract class TabItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * watches, and it is handed on to ViewDataBinding.
   */
  protected TabItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabBadge, View tabLine, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadge = tabBadge;
    this.tabLine = tabLine;
    this.tabText = tabText;
  }

  @NonNull
  public static TabItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // No parent is given, so nothing is attached and no container supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_2, null, false, component);
  }

  public static TabItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so view should be the root of a
    // tab_item_2 tree for the cast to hold.
    return (TabItem2Binding)ViewDataBinding.bind(component, view, R.layout.tab_item_2);
  }
}
