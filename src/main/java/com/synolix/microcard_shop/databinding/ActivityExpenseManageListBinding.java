/*
 * Declares the binding surface of the expense management list layout. It holds final references to
 * the title bar, root layout and list, plus a single activity variable that a subclass stores. The
 * static inflate and bind overloads all resolve through R.layout.activity_expense_manage_list.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseManageActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityExpenseManageListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * Set once in the constructor and never reassigned, so callers can keep the reference for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The only variable of this layout; getActivity returns it and it is null until set.
   */
  @Bindable
  protected ExpenseManageActivity mActivity;

  /**
   * The superclass receives _localFieldCount as the number of observable fields to track, which
   * the subclass passes as 0.
   */
  protected ActivityExpenseManageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytMain, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rv = rv;
  }

  public abstract void setActivity(@Nullable ExpenseManageActivity activity);

  @Nullable
  public ExpenseManageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityExpenseManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and casts the result to this binding type.
    return (ActivityExpenseManageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the caller must add the returned root view
    // to a hierarchy.
    return (ActivityExpenseManageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_manage_list, null, false, component);
  }

  public static ActivityExpenseManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseManageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree by the same layout id used for inflation.
    return (ActivityExpenseManageListBinding) ViewDataBinding.bind(component, view, R.layout.activity_expense_manage_list);
  }
}
