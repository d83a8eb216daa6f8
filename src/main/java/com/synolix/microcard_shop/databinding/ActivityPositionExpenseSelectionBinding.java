/*
 * Declares the typed view and include-binding fields for the expense position selection layout,
 * plus an observable activity slot that a subclass fills through setActivity. Callers obtain an
 * instance either by inflating the layout resource through one of the inflate overloads or by
 * wrapping an already inflated root with bind. Overloads without a component argument use the
 * library's default binding component. The subclass constructor resolves every view once and hands
 * each one to this constructor.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.expense.PositionListSelectionActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityPositionExpenseSelectionBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, built from its root view by the subclass.
   */
  @NonNull
  public final LayoutBottomBtn2Binding bottomShoppingCart;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Include that is itself a data-binding layout. The subclass observes it as local field 0.
   */
  @NonNull
  public final LayoutDoubleRvBinding includePriceList;

  @NonNull
  public final LayoutSearch2Binding layoutSearch;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * Bindable slot written only by the subclass setter and read back by getActivity.
   */
  @Bindable
  protected PositionListSelectionActivity activity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The subclass
   * passes 1 for the contained price list.
   */
  protected ActivityPositionExpenseSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomBtn2Binding bottomShoppingCart, CommonTitle commonTitle,
      LayoutDoubleRvBinding includePriceList, LayoutSearch2Binding layoutSearch,
      LinearLayout llytMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShoppingCart = bottomShoppingCart;
    this.commonTitle = commonTitle;
    this.includePriceList = includePriceList;
    this.layoutSearch = layoutSearch;
    this.llytMain = llytMain;
  }

  public abstract void setActivity(@Nullable PositionListSelectionActivity activity);

  @Nullable
  public PositionListSelectionActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPositionExpenseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both paths share the same inflation code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionExpenseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for its root.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityPositionExpenseSelectionBinding>inflateInternal(inflater, R.layout.activity_position_expense_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPositionExpenseSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionExpenseSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated standalone.
    return ViewDataBinding.<ActivityPositionExpenseSelectionBinding>inflateInternal(inflater, R.layout.activity_position_expense_selection, null, false, component);
  }

  public static ActivityPositionExpenseSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionExpenseSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_position_expense_selection.
    return (ActivityPositionExpenseSelectionBinding)bind(component, view, R.layout.activity_position_expense_selection);
  }
}
