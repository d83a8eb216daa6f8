/*
 * Declares the data-binding view holder for pop_list_options: a CommonTitle, a divider view, an
 * included bottom-button layout wrapped in its own LayoutBottomBtnBinding, the LinearLayout root,
 * a RecyclerView and a hint TextView. Each inflate and bind overload funnels into ViewDataBinding
 * with this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class PopListOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final View div;

  /**
   * Holds the included layout's binding rather than its root view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  /**
   * PopListOptionsBindingImpl calls this with views cast from its bindings array and passes 0 as
   * _localFieldCount, which goes to the base class unchanged.
   */
  protected PopListOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, View div, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot, RecyclerView rv, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.div = div;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvHint = tvHint;
  }

  @NonNull
  public static PopListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the result of inflateInternal cast to this type; a binding of another type for this
    // layout id would throw ClassCastException.
    return (PopListOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_list_options, root, attachToRoot, component);
  }

  @NonNull
  public static PopListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopListOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_list_options, null, false, component);
  }

  public static PopListOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopListOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from pop_list_options; the layout id tells ViewDataBinding
    // which layout the view belongs to.
    return (PopListOptionsBinding) ViewDataBinding.bind(component, view, R.layout.pop_list_options);
  }
}
