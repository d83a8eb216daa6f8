/*
 * Gives typed access to the views of the pop_position_list layout: a title widget, a RecyclerView,
 * the nested bottom-button binding and a RelativeLayout root. The inflate and bind factories all
 * pass R.layout.pop_position_list to ViewDataBinding. The concrete subclass then supplies the
 * found views to the protected constructor, which fills the final fields once.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopPositionListBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A nested binding rather than a view; the bottom bar's own children are reached through it.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Nothing in this class sets an adapter or layout manager on the list, so whoever uses the
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters are in alphabetical order, not the slot order the subclass reads them in, so adding
   * a view means changing both places.
   */
  protected PopPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, RelativeLayout llRoot,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  @NonNull
  public static PopPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id, which is what makes the cast valid.
    return (PopPositionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_position_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopPositionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_position_list, null, false, component);
  }

  public static PopPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes the view was inflated from
    // pop_position_list.
    return (PopPositionListBinding)bind(component, view, R.layout.pop_position_list);
  }
}
