/*
 * Exposes the tabLine and tabText views of the tab_item_7 layout and offers static factories that
 * create a binding for it. Each bind or inflate overload passes R.layout.tab_item_7 to
 * ViewDataBinding.bind or inflateInternal, substituting DataBindingUtil's default component when
 * none is supplied, then casts the result to this type. Subclasses hand over the views through the
 * protected constructor.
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

public abstract class TabItem7Binding extends ViewDataBinding {
  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  /**
   * The constructor takes tabLine before tabText, so a subclass must pass the line view first.
   */
  protected TabItem7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabLine, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLine = tabLine;
    this.tabText = tabText;
  }

  public static TabItem7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItem7Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree; the cast holds only while tab_item_7 maps to this class.
    return (TabItem7Binding)bind(component, view, R.layout.tab_item_7);
  }

  @Deprecated
  @NonNull
  public static TabItem7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root still provides layout params, but the view is not
    // added.
    return (TabItem7Binding)inflateInternal(inflater, R.layout.tab_item_7, root, attachToRoot, component);
  }

  @NonNull
  public static TabItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params are applied and the tree stays unattached.
    return (TabItem7Binding)inflateInternal(inflater, R.layout.tab_item_7, null, false, component);
  }
}
