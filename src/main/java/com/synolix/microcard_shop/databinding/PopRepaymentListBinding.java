/*
 * Binds the pop_repayment_list layout to typed references: a CommonTitle header, the root
 * LinearLayout and a RecyclerView. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal for R.layout.pop_repayment_list. The overloads without a
 * component argument use DataBindingUtil's default component. The abstract class fixes the fields,
 * and its concrete subclass finds the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopRepaymentListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * The component, root and field count go to ViewDataBinding, and the three views are stored as
   * given.
   */
  protected PopRepaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LinearLayout llRoot, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  public static PopRepaymentListBinding bind(@NonNull View view) {
    // The view must be the root of a pop_repayment_list layout, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopRepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is not added to, and the caller adds the result later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRepaymentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which requires that the layout id maps to a
    // PopRepaymentListBinding.
    return (PopRepaymentListBinding)ViewDataBinding.bind(component, view, R.layout.pop_repayment_list);
  }

  @Deprecated
  @NonNull
  public static PopRepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopRepaymentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_repayment_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopRepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached until the caller places it in a
    // container.
    return (PopRepaymentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_repayment_list, null, false, component);
  }
}
