/*
 * Declares typed view references for the popup that adds expense projects: a title, a list, a root
 * LinearLayout, and a nested binding for an included bottom-button layout. The inflate overloads
 * inflate R.layout.pop_expense_add_project through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopExpenseAddProjectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * This is a nested LayoutBottomBtnBinding, not a View; the buttons of the included layout are
   * reached through its fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * A subclass must pass the views in this order. Each one is stored as given in a final field.
   */
  protected PopExpenseAddProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      LinearLayout llRoot, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  @NonNull
  public static PopExpenseAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExpenseAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding for
    // R.layout.pop_expense_add_project.
    return (PopExpenseAddProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_expense_add_project, root, attachToRoot, component);
  }

  @NonNull
  public static PopExpenseAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExpenseAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root gets no layout parameters from a
    // container.
    return (PopExpenseAddProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_expense_add_project, null, false, component);
  }

  public static PopExpenseAddProjectBinding bind(@NonNull View view) {
    // Expects a view inflated from pop_expense_add_project.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopExpenseAddProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout resource and casts it to this type.
    return (PopExpenseAddProjectBinding)bind(component, view, R.layout.pop_expense_add_project);
  }
}
