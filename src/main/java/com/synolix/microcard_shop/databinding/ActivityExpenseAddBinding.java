/*
 * Exposes typed references to the views of the add-expense form and two bindable variables, a view
 * model and the hosting activity. Instances come from the static inflate or bind factories. These
 * all resolve to ViewDataBinding calls on the activity_expense_add layout and use
 * DataBindingUtil's default component unless one is given. A concrete subclass finds the views,
 * hands them to the protected constructor and implements setViewModel and setActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.ExpenseListViewModel;
import com.synolix.microcard_shop.ui.activity.expense.ExpenseAddActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityExpenseAddBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final EditText etExpenseAmount;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout llExpenseTime;

    /**
     * This field is a RelativeLayout, unlike the LinearLayout fields around it, so code that casts
     * it or reads its layout params must use that type.
     */
    @NonNull
    public final RelativeLayout llHandler;

    @NonNull
    public final LinearLayout llytMain;

    @NonNull
    public final RecyclerView rvAbnormalList;

    /**
     * A second list, separate from rvAbnormalList; each RecyclerView needs its own adapter and
     * layout manager set by the caller.
     */
    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvExpenseManage;

    @NonNull
    public final TextView tvExpensePurpose;

    @NonNull
    public final TextView tvExpenseTime;

    @NonNull
    public final TextView tvHandler;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTttt;

    @NonNull
    public final TextView tvTttt1;

    /**
     * Stays null until setViewModel or setVariable supplies a value; getViewModel simply returns
     * it.
     */
    @Bindable
    protected ExpenseListViewModel viewModel;

    @Bindable
    protected ExpenseAddActivity activity;

    /**
     * The arguments must follow the field order exactly. Several share a type, so swapping two
     * TextView or RecyclerView arguments would still compile but would wire the wrong views.
     */
    protected ActivityExpenseAddBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, EditText etExpenseAmount, EditText etRemark, LinearLayout llExpenseTime, RelativeLayout llHandler, LinearLayout llytMain, RecyclerView rvAbnormalList, RecyclerView rvImage, ScrollView scrollView, TextView tvExpenseManage, TextView tvExpensePurpose, TextView tvExpenseTime, TextView tvHandler, TextView tvSubmit, TextView tvTttt, TextView tvTttt1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.etExpenseAmount = etExpenseAmount;
        this.etRemark = etRemark;
        this.llExpenseTime = llExpenseTime;
        this.llHandler = llHandler;
        this.llytMain = llytMain;
        this.rvAbnormalList = rvAbnormalList;
        this.rvImage = rvImage;
        this.scrollView = scrollView;
        this.tvExpenseManage = tvExpenseManage;
        this.tvExpensePurpose = tvExpensePurpose;
        this.tvExpenseTime = tvExpenseTime;
        this.tvHandler = tvHandler;
        this.tvSubmit = tvSubmit;
        this.tvTttt = tvTttt;
        this.tvTttt1 = tvTttt1;
    }

    /**
     * The subclass implements this setter and decides whether storing a value has any further
     * effect.
     */
    public abstract void setViewModel(@Nullable ExpenseListViewModel viewModel);

    @Nullable
    public ExpenseListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setActivity(@Nullable ExpenseAddActivity activity);

    @Nullable
    public ExpenseAddActivity getActivity() {
        return activity;
    }

    /**
     * Delegates with the default component; attachToRoot controls whether the inflated form is
     * added to root at once.
     */
    @NonNull
    public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Target of the single-argument inflate; the component is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_add, null, false, component);
    }

    /**
     * inflateInternal inflates the activity_expense_add resource and returns the binding for it.
     */
    @Deprecated
    @NonNull
    public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense_add, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static ActivityExpenseAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only succeeds when the view was inflated from activity_expense_add.
     */
    @Deprecated
    public static ActivityExpenseAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExpenseAddBinding) ViewDataBinding.bind(component, view, R.layout.activity_expense_add);
    }
}
