/*
 * Exposes only the root LinearLayout of the pop_view_commission_calc_tips layout, plus static
 * inflate and bind entry points that all resolve to ViewDataBinding calls keyed on
 * R.layout.pop_view_commission_calc_tips. The overloads without a component argument forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class PopViewCommissionCalcTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Stores the root view a subclass found.
   */
  protected PopViewCommissionCalcTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static PopViewCommissionCalcTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopViewCommissionCalcTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, no attachment, so layout params are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_view_commission_calc_tips, null, false, component);
  }

  @NonNull
  public static PopViewCommissionCalcTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the next overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopViewCommissionCalcTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_view_commission_calc_tips, root, attachToRoot, component);
  }

  public static PopViewCommissionCalcTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopViewCommissionCalcTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from pop_view_commission_calc_tips, since the
    // layout id selects the binding class.
    return (PopViewCommissionCalcTipsBinding)ViewDataBinding.bind(component, view, R.layout.pop_view_commission_calc_tips);
  }
}
