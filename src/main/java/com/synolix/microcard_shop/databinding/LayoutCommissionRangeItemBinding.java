/*
 * Gives typed access to the views of the commission range item layout: an EditText, two
 * RadioButtons and two TextViews, each a final non-null field set once by the constructor. The
 * root view is not among them. Callers obtain an instance through the static inflate or bind
 * methods. These resolve R.layout.layout_commission_range_item through ViewDataBinding and cast
 * the result. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * LayoutCommissionRangeItemBindingImpl supplies the views from its mapped array.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutCommissionRangeItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioButton rbPercentage;

  @NonNull
  public final TextView tvRangeType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores each view as passed. rbFixed and rbPercentage share a type, as do tvRangeType and
   * tvUnit, so swapping either pair compiles but binds the wrong view.
   */
  protected LayoutCommissionRangeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etValue, RadioButton rbFixed, RadioButton rbPercentage,
      TextView tvRangeType, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.rbFixed = rbFixed;
    this.rbPercentage = rbPercentage;
    this.tvRangeType = tvRangeType;
    this.tvUnit = tvUnit;
  }

  /**
   * The view must come from layout_commission_range_item, because the result is cast to this type.
   */
  public static LayoutCommissionRangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommissionRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommissionRangeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from a different layout fails at this cast or inside ViewDataBinding.bind.
    return (LayoutCommissionRangeItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_commission_range_item);
  }

  @Deprecated
  @NonNull
  public static LayoutCommissionRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCommissionRangeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_commission_range_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommissionRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommissionRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent, LayoutInflater ignores the top element's layout
    // params.
    return (LayoutCommissionRangeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_commission_range_item, null, false, component);
  }
}
