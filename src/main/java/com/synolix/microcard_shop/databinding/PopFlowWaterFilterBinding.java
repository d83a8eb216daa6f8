/*
 * Holds final references to the views of pop_flow_water_filter, plus two nested bindings for
 * sub-layouts inside it. The views are a root LinearLayout, a CommonTitle, a TextView and three
 * RecyclerViews; the nested bindings are LayoutBottomBtnBinding and LayoutSearch2Binding. Static
 * inflate and bind methods resolve R.layout.pop_flow_water_filter through ViewDataBinding, and the
 * non-deprecated overloads fill in DataBindingUtil's default component. The concrete subclass
 * fills every field once in its constructor, and callers reach the sub-layouts' views through the
 * nested bindings' own fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopFlowWaterFilterBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A binding object rather than a view; the sub-layout's views are read from its fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutSearch2Binding layoutSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvEmployeeType;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvServiceEmployee;

  @NonNull
  public final TextView tvExpand;

  /**
   * Receives the nested bindings, already built by the subclass, together with the plain views. It
   * stores them as given, and the final fields cannot be replaced later.
   */
  protected PopFlowWaterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      LayoutSearch2Binding layoutSearch, LinearLayout llRoot, RecyclerView rvEmployeeType,
      RecyclerView rvPayType, RecyclerView rvServiceEmployee, TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutSearch = layoutSearch;
    this.llRoot = llRoot;
    this.rvEmployeeType = rvEmployeeType;
    this.rvPayType = rvPayType;
    this.rvServiceEmployee = rvServiceEmployee;
    this.tvExpand = tvExpand;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopFlowWaterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static PopFlowWaterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopFlowWaterFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFlowWaterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.pop_flow_water_filter, not this class, decides which binding type is built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_flow_water_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFlowWaterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_flow_water_filter, null, false, component);
  }

  @Deprecated
  public static PopFlowWaterFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view must come from this layout.
    return (PopFlowWaterFilterBinding)bind(component, view, R.layout.pop_flow_water_filter);
  }
}
