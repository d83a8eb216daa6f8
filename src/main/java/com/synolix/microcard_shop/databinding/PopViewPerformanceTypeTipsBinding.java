/*
 * Exposes the root LinearLayout and three hint TextViews of the pop_view_performance_type_tips
 * layout as final fields, with static inflate and bind entry points. Each overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_view_performance_type_tips, and a subclass supplies the found views through the
 * protected constructor.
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

public abstract class PopViewPerformanceTypeTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  /**
   * The three hints share the TextView type and are positional, so passing them out of order
   * compiles but puts text in the wrong view.
   */
  protected PopViewPerformanceTypeTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvHint1, TextView tvHint2,
      TextView tvHint3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
  }

  @NonNull
  public static PopViewPerformanceTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the process default component, null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopViewPerformanceTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_view_performance_type_tips, null, false, component);
  }

  @NonNull
  public static PopViewPerformanceTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopViewPerformanceTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_view_performance_type_tips, root, attachToRoot, component);
  }

  public static PopViewPerformanceTypeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopViewPerformanceTypeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view roots a pop_view_performance_type_tips hierarchy.
    return (PopViewPerformanceTypeTipsBinding)ViewDataBinding.bind(component, view, R.layout.pop_view_performance_type_tips);
  }
}
