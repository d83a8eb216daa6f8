/*
 * Declares the binding surface of the expense list layout. It holds final references to the title
 * bar, the date-range tab, the list and the amount and bottom text views, plus the activity and
 * view model variables that a subclass stores. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_expense_list. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.ExpenseListViewModel;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseListActivity;
import com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityExpenseListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views the subclass resolves
   * out of the inflated tree.
   */
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final DateRangeTabView dateRangeTabview;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvIncomeMoney;

  @Bindable
  protected ExpenseListActivity mActivity;

  @Bindable
  protected ExpenseListViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches. The
   * subclass passes 0.
   */
  protected ActivityExpenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, DateRangeTabView dateRangeTabview, LinearLayout llytMain,
      RecyclerView rv, TextView tvBottomLeft, TextView tvBottomRight, TextView tvExpenseMoney,
      TextView tvIncomeMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.dateRangeTabview = dateRangeTabview;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvIncomeMoney = tvIncomeMoney;
  }

  public abstract void setActivity(@Nullable ExpenseListActivity activity);

  /**
   * Returns null until setActivity has stored a value.
   */
  @Nullable
  public ExpenseListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ExpenseListViewModel vm);

  @Nullable
  public ExpenseListViewModel getViewModel() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with the default component. attachToRoot follows
   * LayoutInflater rules, so with true the new view is added to root.
   */
  @NonNull
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (ActivityExpenseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is not attached, and layout
    // parameters from a parent are not applied to its root.
    return (ActivityExpenseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_expense_list tree, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityExpenseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpenseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_expense_list);
  }
}
