/*
 * Exposes the tabIcon, tabLine and tabText views of the tab_item layout together with static
 * factories that build a binding for it. All bind and inflate overloads route to
 * ViewDataBinding.bind or inflateInternal with R.layout.tab_item, falling back to
 * DataBindingUtil's default component when none is passed, and cast the outcome to this type. A
 * subclass fills the three views through the protected constructor.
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

public abstract class TabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  /**
   * Views are taken in the order icon, line, text; all three are set once and never replaced.
   */
  protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, View tabLine, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabLine = tabLine;
    this.tabText = tabText;
  }

  public static TabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already built tree; the cast works because tab_item maps to this class.
    return (TabItemBinding)bind(component, view, R.layout.tab_item);
  }

  @Deprecated
  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout params without attaching the view.
    return (TabItemBinding)inflateInternal(inflater, R.layout.tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree has no parent layout params and is not attached
    // anywhere.
    return (TabItemBinding)inflateInternal(inflater, R.layout.tab_item, null, false, component);
  }
}
