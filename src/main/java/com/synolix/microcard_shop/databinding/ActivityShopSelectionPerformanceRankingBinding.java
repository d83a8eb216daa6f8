/*
 * Declares the binding type for the activity_shop_selection_performance_ranking layout. It holds
 * public references to that layout's views and three nested layout bindings, plus bindable
 * view-model and activity fields whose setters a subclass supplies. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id; the overloads
 * without a component pass DataBindingUtil's default component. The getters return the stored
 * fields as they are, so each is null until its setter runs.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityShopSelectionPerformanceRankingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These view and nested-binding fields are assigned once in the constructor from the slots the
     * subclass resolves, and are final after that.
     */
    @NonNull
    public final com.synolix.microcard_shop.databinding.LayoutBottomBtn2Binding layoutBottomBtn;
    @NonNull
    public final com.synolix.microcard_shop.widget.CommonTitle commonTitle;
    @NonNull
    public final android.widget.LinearLayout llytMain;
    @NonNull
    public final com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding includeList;
    @NonNull
    public final com.synolix.microcard_shop.databinding.LayoutSearch2Binding layoutSearch2;
    @NonNull
    public final android.widget.CheckBox cb;
    @NonNull
    public final android.widget.TextView tvGroupTitle;
    @NonNull
    public final android.widget.LinearLayout llytSelectAll;
    @Bindable
    protected com.synolix.microcard_shop.model.ShopSelectionViewModel mViewModel;
    @Bindable
    protected com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity mActivity;

    /**
     * The parameters are positional and ordered differently from the field assignments below, so a
     * caller must follow this parameter list. Swapping the two LinearLayouts would still compile
     * but would wire the wrong views. _localFieldCount tells the base class how many observed
     * fields to track.
     */
    protected ActivityShopSelectionPerformanceRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cb
        , com.synolix.microcard_shop.widget.CommonTitle commonTitle
        , com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding includeList
        , com.synolix.microcard_shop.databinding.LayoutBottomBtn2Binding layoutBottomBtn
        , com.synolix.microcard_shop.databinding.LayoutSearch2Binding layoutSearch2
        , android.widget.LinearLayout llytMain
        , android.widget.LinearLayout llytSelectAll
        , android.widget.TextView tvGroupTitle
    ) {
        // The base class must be set up with the local field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottomBtn = layoutBottomBtn;
        this.commonTitle = commonTitle;
        this.llytMain = llytMain;
        this.includeList = includeList;
        this.layoutSearch2 = layoutSearch2;
        this.cb = cb;
        this.tvGroupTitle = tvGroupTitle;
        this.llytSelectAll = llytSelectAll;
    }
    /**
     * The subclass decides whether setting the view model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable com.synolix.microcard_shop.model.ShopSelectionViewModel viewModel);
    @Nullable
    public com.synolix.microcard_shop.model.ShopSelectionViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract like setViewModel; getActivity returns whatever the subclass stored.
     */
    public abstract void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity activity);
    @Nullable
    public com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, and uses the
     * default component.
     */
    @NonNull
    public static ActivityShopSelectionPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopSelectionPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityShopSelectionPerformanceRankingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopSelectionPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synolix.microcard_shop.R.layout.activity_shop_selection_performance_ranking, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityShopSelectionPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.synolix.microcard_shop.R.layout.activity_shop_selection_performance_ranking, null, false, component);
    }
    @Deprecated
    public static ActivityShopSelectionPerformanceRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns for this layout id.
        return (ActivityShopSelectionPerformanceRankingBinding)bind(component, view, com.synolix.microcard_shop.R.layout.activity_shop_selection_performance_ranking);
    }
}
