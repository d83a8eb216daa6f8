/*
 * Exposes the tab, tabIcon and tabText views of the tab_item_6 layout and offers static factories
 * that build a binding for it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.tab_item_6, fills in DataBindingUtil's default component when none
 * is given, and casts the result to this type. A concrete subclass supplies the three views
 * through the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class TabItem6Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; TabItem6BindingImpl passes zero, so no
   * observable fields are tracked.
   */
  protected TabItem6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tab, ImageView tabIcon, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  public static TabItem6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItem6Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the cast relies on tab_item_6 being mapped to this class.
    return (TabItem6Binding)bind(component, view, R.layout.tab_item_6);
  }

  @Deprecated
  @NonNull
  public static TabItem6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so a root with attachToRoot false still
    // lends layout params without adding the view.
    return (TabItem6Binding)inflateInternal(inflater, R.layout.tab_item_6, root, attachToRoot, component);
  }

  @NonNull
  public static TabItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached and without parent layout params.
    return (TabItem6Binding)inflateInternal(inflater, R.layout.tab_item_6, null, false, component);
  }
}
