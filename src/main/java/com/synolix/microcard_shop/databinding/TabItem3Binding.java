/*
 * Declares the view references of the tab_item_3 layout, an icon ImageView, a line View, a text
 * TextView and an order-count TextView, along with the static ways to create them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.tab_item_3. bind goes through
 * ViewDataBinding.bind with the same layout id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is only instantiated through
 * these calls.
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

public abstract class TabItem3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Called only by subclasses. _localFieldCount is the number of observable fields the subclass
   * tracks, and it is passed up to ViewDataBinding.
   */
  protected TabItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, View tabLine, TextView tabText, TextView tvOrderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabLine = tabLine;
    this.tabText = tabText;
    this.tvOrderCount = tvOrderCount;
  }

  @NonNull
  public static TabItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which then must not be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Nothing is attached and no layout params come from a container, since there is no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_3, null, false, component);
  }

  public static TabItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItem3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built, so view should be the root of a tab_item_3
    // tree for this cast.
    return (TabItem3Binding)ViewDataBinding.bind(component, view, R.layout.tab_item_3);
  }
}
