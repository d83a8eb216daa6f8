/*
 * Gives typed access to the views of the second commission range item layout: a LinearLayout named
 * llytDesignated and five TextViews, each a final non-null field set once by the constructor. The
 * root view is not among these fields. Callers obtain an instance through the static inflate or
 * bind methods. These resolve R.layout.layout_commission_range_item_2 through ViewDataBinding and
 * cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and LayoutCommissionRangeItem2BindingImpl fills the
 * fields from its mapped view array.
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

public abstract class LayoutCommissionRangeItem2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytDesignated;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel1Value;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel2Value;

  @NonNull
  public final TextView tvMemberLabel;

  /**
   * Stores each view as passed. The five TextView parameters share one type, so swapped arguments
   * compile but bind labels to the wrong fields. The subclass passes 0 for _localFieldCount.
   */
  protected LayoutCommissionRangeItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llytDesignated, TextView tvLabel1, TextView tvLabel1Value,
      TextView tvLabel2, TextView tvLabel2Value, TextView tvMemberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytDesignated = llytDesignated;
    this.tvLabel1 = tvLabel1;
    this.tvLabel1Value = tvLabel1Value;
    this.tvLabel2 = tvLabel2;
    this.tvLabel2Value = tvLabel2Value;
    this.tvMemberLabel = tvMemberLabel;
  }

  /**
   * The view must have been inflated from layout_commission_range_item_2, since the two-argument
   * bind casts the result to this type.
   */
  public static LayoutCommissionRangeItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommissionRangeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommissionRangeItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id; a view from another layout fails
    // at this cast or inside bind.
    return (LayoutCommissionRangeItem2Binding)ViewDataBinding.bind(component, view, R.layout.layout_commission_range_item_2);
  }

  @Deprecated
  @NonNull
  public static LayoutCommissionRangeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCommissionRangeItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_commission_range_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommissionRangeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommissionRangeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root whose top-level layout params are
    // ignored.
    return (LayoutCommissionRangeItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_commission_range_item_2, null, false, component);
  }
}
