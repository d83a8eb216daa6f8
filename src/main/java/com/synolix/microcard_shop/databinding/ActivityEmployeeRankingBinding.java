/*
 * Holds typed references to the views of the employee ranking screen layout and two bindable
 * variables, an activity and a view model. Callers obtain an instance through the static inflate
 * or bind factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_employee_ranking layout, and DataBindingUtil supplies the default component when none
 * is passed. The concrete subclass locates the views, passes them to the protected constructor and
 * implements both setters.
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
import com.synolix.microcard_shop.model.EmployeeRankingViewModel;
import com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeRankingActivity;
import com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEmployeeRankingBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final DateRangeTabView dateRangeTabview;

    @NonNull
    public final ImageView ivFilter;

    /**
     * Unlike the other fields, this is a nested binding for an included layout, so the views
     * inside that layout are reached through it and not directly from here.
     */
    @NonNull
    public final LayoutTypeAchievementDataBinding layoutTypeAchievementData;

    @NonNull
    public final LinearLayout llytFilter;

    @NonNull
    public final LinearLayout llytMain;

    @NonNull
    public final LinearLayout llytShop;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlytContent;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvRankingMethod;

    @NonNull
    public final TextView tvShopName;

    /**
     * Only the subclass setter writes this field, so getActivity returns null until setActivity or
     * setVariable supplies a value.
     */
    @Bindable
    protected EmployeeRankingActivity activity;

    @Bindable
    protected EmployeeRankingViewModel viewModel;

    /**
     * Takes views that the subclass has already found and stores them in the final fields. The
     * first three arguments go straight to ViewDataBinding, and _localFieldCount sets how many
     * observable fields it tracks.
     */
    protected ActivityEmployeeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, DateRangeTabView dateRangeTabview, ImageView ivFilter, LayoutTypeAchievementDataBinding layoutTypeAchievementData, LinearLayout llytFilter, LinearLayout llytMain, LinearLayout llytShop, RecyclerView rvList, SmartRefreshLayout srlytContent, TextView tvFilter, TextView tvRankingMethod, TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.dateRangeTabview = dateRangeTabview;
        this.ivFilter = ivFilter;
        this.layoutTypeAchievementData = layoutTypeAchievementData;
        this.llytFilter = llytFilter;
        this.llytMain = llytMain;
        this.llytShop = llytShop;
        this.rvList = rvList;
        this.srlytContent = srlytContent;
        this.tvFilter = tvFilter;
        this.tvRankingMethod = tvRankingMethod;
        this.tvShopName = tvShopName;
    }

    /**
     * The subclass implements this, and its setVariable routes one variable id here.
     */
    public abstract void setActivity(@Nullable EmployeeRankingActivity activity);

    @Nullable
    public EmployeeRankingActivity getActivity() {
        return activity;
    }

    public abstract void setViewModel(@Nullable EmployeeRankingViewModel viewModel);

    @Nullable
    public EmployeeRankingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Fills in the default component so callers need not pass one. attachToRoot decides whether
     * the inflated layout is added to root straight away.
     */
    @NonNull
    public static ActivityEmployeeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must set the returned root as
     * content or add it to a container.
     */
    @NonNull
    public static ActivityEmployeeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component; the single-argument inflate ends here.
     */
    @Deprecated
    @NonNull
    public static ActivityEmployeeRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_ranking, null, false, component);
    }

    /**
     * End point of the three-argument inflate. inflateInternal inflates the layout resource and
     * returns its binding as this type.
     */
    @Deprecated
    @NonNull
    public static ActivityEmployeeRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_ranking, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityEmployeeRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
     * activity_employee_ranking for the cast to hold.
     */
    @Deprecated
    public static ActivityEmployeeRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEmployeeRankingBinding) ViewDataBinding.bind(component, view, R.layout.activity_employee_ranking);
    }
}
