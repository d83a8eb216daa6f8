/*
 * Declares typed view references for the debt filter popup: two check boxes, a title, two lists, a
 * root LinearLayout, and a nested binding for an included bottom-button layout. The inflate
 * overloads build the views from R.layout.pop_debt_filter through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopDebtFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEndTime;

  @NonNull
  public final CheckBox cbStarTime;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * This field is a nested LayoutBottomBtn2Binding rather than a View, so the buttons of the
   * included layout are reached through its own fields.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Stores each argument as passed. The order is alphabetical by field name, and a subclass must
   * match it.
   */
  protected PopDebtFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEndTime, CheckBox cbStarTime, CommonTitle commonTitle,
      LayoutBottomBtn2Binding layoutBottomBtn, LinearLayout llRoot, RecyclerView rvState,
      RecyclerView rvType) {
    // The superclass must be set up before the final fields are assigned, and each field is set
    // only once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEndTime = cbEndTime;
    this.cbStarTime = cbStarTime;
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rvState = rvState;
    this.rvType = rvType;
  }

  @NonNull
  public static PopDebtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A true attachToRoot adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDebtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding for R.layout.pop_debt_filter.
    return (PopDebtFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_debt_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopDebtFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDebtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return (PopDebtFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_debt_filter, null, false, component);
  }

  public static PopDebtFilterBinding bind(@NonNull View view) {
    // Expects a view inflated from pop_debt_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDebtFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the layout resource and casts it.
    return (PopDebtFilterBinding)bind(component, view, R.layout.pop_debt_filter);
  }
}
