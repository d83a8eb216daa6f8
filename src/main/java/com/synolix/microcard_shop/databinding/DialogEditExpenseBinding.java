/*
 * Declares the data-binding type for the dialog_edit_expense layout and gives callers static ways
 * to create it. Each inflate variant ends in ViewDataBinding.inflateInternal with this layout id;
 * the variants without a component use DataBindingUtil.getDefaultComponent. bind goes through
 * ViewDataBinding.bind with the same layout id and casts the result. DialogEditExpenseBindingImpl
 * extends this class and supplies the view references through the constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class DialogEditExpenseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText etCommission;

  @NonNull
  public final ImageView ivCommissionEdit;

  /**
   * The nested binding for an included layout; its views are reached through this object rather
   * than through direct fields.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0, so no
   * observable fields are tracked.
   */
  protected DialogEditExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, EditText etCommission, ImageView ivCommissionEdit,
      LayoutBottomBtn2Binding layoutBottomBtn, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.etCommission = etCommission;
    this.ivCommissionEdit = ivCommissionEdit;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
  }

  @NonNull
  public static DialogEditExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to the data binding library for this layout id,
    // passing the parent and attach flag through unchanged.
    return ViewDataBinding.<DialogEditExpenseBinding>inflateInternal(inflater, R.layout.dialog_edit_expense, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditExpenseBinding>inflateInternal(inflater, R.layout.dialog_edit_expense, null, false, component);
  }

  public static DialogEditExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for dialog_edit_expense, so view
    // should come from that layout.
    return (DialogEditExpenseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_edit_expense);
  }
}
