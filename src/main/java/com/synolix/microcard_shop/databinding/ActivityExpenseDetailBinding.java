/*
 * Provides typed references to the views of the expense detail screen and two bindable variables,
 * a view model and the hosting activity. The static inflate and bind factories create or attach
 * the binding for the activity_expense_detail layout, using DataBindingUtil's default component
 * unless one is passed. A concrete subclass supplies the views through the protected constructor
 * and implements the two setters.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.synolix.microcard_shop.ui.activity.expense.ExpenseDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityExpenseDetailBinding extends ViewDataBinding {

    /**
     * Both action buttons are TextViews, so callers set click listeners as on any View.
     */
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final ImageView ivCategoryIcon;

    @NonNull
    public final LinearLayout llytMain;

    /**
     * The caller must give this list its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvCostTime;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final TextView tvRemark;

    /**
     * Null until setViewModel or setVariable supplies a value; getViewModel returns whatever was
     * last stored.
     */
    @Bindable
    protected ExpenseListViewModel viewModel;

    @Bindable
    protected ExpenseDetailActivity activity;

    /**
     * Takes views that the subclass has already found, in the same order as the fields. Six of the
     * arguments are TextViews, so a swapped pair would compile but bind the wrong views.
     */
    protected ActivityExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnEdit, CommonTitle commonTitle, ImageView ivCategoryIcon, LinearLayout llytMain, RecyclerView rvImages, TextView tvAmount, TextView tvCategoryName, TextView tvCostTime, TextView tvOperation, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.commonTitle = commonTitle;
        this.ivCategoryIcon = ivCategoryIcon;
        this.llytMain = llytMain;
        this.rvImages = rvImages;
        this.tvAmount = tvAmount;
        this.tvCategoryName = tvCategoryName;
        this.tvCostTime = tvCostTime;
        this.tvOperation = tvOperation;
        this.tvRemark = tvRemark;
    }

    /**
     * The subclass implements this, so whether a new value causes a rebind depends on that class.
     */
    public abstract void setViewModel(@Nullable ExpenseListViewModel viewModel);

    @Nullable
    public ExpenseListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setActivity(@Nullable ExpenseDetailActivity activity);

    @Nullable
    public ExpenseDetailActivity getActivity() {
        return activity;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated layout joins root
     * straight away.
     */
    @NonNull
    public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToRoot false, so the caller adds the returned root itself.
     */
    @NonNull
    public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Target of the single-argument inflate; it passes the component through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_detail, null, false, component);
    }

    /**
     * inflateInternal inflates activity_expense_detail and returns the binding for it.
     */
    @Deprecated
    @NonNull
    public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_detail, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityExpenseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only holds for a view inflated from activity_expense_detail.
     */
    @Deprecated
    public static ActivityExpenseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExpenseDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_expense_detail);
    }
}
