/*
 * Binds the check-in statistics screen. It exposes a search field, a search icon, a list inside a
 * SmartRefreshLayout, and date and shop-name text views. Unlike the two check-in bindings above,
 * it declares no bindable variables, so it has no setters or getters: callers only inflate or bind
 * and then use the public view fields. inflate and bind resolve fragment_check_in_statistics and
 * hand the work to ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each field is final, so every view is resolved once when the binding is built.
 */
public abstract class FragmentCheckInStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final com.synolix.microcard_shop.widget.CleanableEditText etInTitle;

    @NonNull
    public final FrameLayout ivIcon;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout srlytContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvShopName;

    /**
     * The argument order must match the field list. tvDate and tvShopName are both TextViews, so
     * swapping them compiles but swaps the fields.
     */
    protected FragmentCheckInStatisticsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CleanableEditText etInTitle, FrameLayout ivIcon, ImageView ivSearch,
        RecyclerView rvList, SmartRefreshLayout srlytContent, TextView tvDate, TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInTitle = etInTitle;
        this.ivIcon = ivIcon;
        this.ivSearch = ivSearch;
        this.rvList = rvList;
        this.srlytContent = srlytContent;
        this.tvDate = tvDate;
        this.tvShopName = tvShopName;
    }

    /**
     * Uses the default component. When root is given, it is the parent container the layout is
     * inflated against, and it also becomes the actual parent when attachToRoot is true.
     */
    @NonNull
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component. The three-argument overload forwards the
     * default one here.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInStatisticsBinding>inflateInternal(inflater, R.layout.fragment_check_in_statistics, root, attachToRoot, component);
    }

    /**
     * Same as above, but with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInStatisticsBinding>inflateInternal(inflater, R.layout.fragment_check_in_statistics, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentCheckInStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckInStatisticsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_check_in_statistics.
        return (FragmentCheckInStatisticsBinding)bind(component, view, R.layout.fragment_check_in_statistics);
    }
}
