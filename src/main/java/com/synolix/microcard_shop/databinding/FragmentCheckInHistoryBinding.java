/*
 * Binds the check-in history screen. It exposes the screen's views, two nested bindings for the
 * week-title and day-summary sections, and two bindable variables: a history view model and the
 * owning fragment. inflate and bind resolve the layout fragment_check_in_history and hand the work
 * to ViewDataBinding, using DataBindingUtil's default component when none is given. The views and
 * nested bindings are fixed at construction, while the two variables go through abstract setters
 * and are read back by the getters.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.synolix.microcard_shop.model.CheckInHistoryViewModel;
import com.synolix.microcard_shop.ui.activity.checkIn.CheckInHistoryFragment;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.widget.custom.CustomTabLayout;

/**
 * Every field is final, so each view and each nested binding is looked up once per instance.
 */
public abstract class FragmentCheckInHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.synolix.microcard_shop.widget.custom.CustomTabLayout customTabLayout;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final CircleTextView ivPersonalImage;

    /**
     * A nested binding for the included day-summary section rather than a plain view, so that
     * section's own views are reached through it.
     */
    @NonNull
    public final LayoutCheckInDaySummaryBinding layoutDaySummary;

    /**
     * A nested binding for the included week-title section, reached in the same way as
     * layoutDaySummary.
     */
    @NonNull
    public final LayoutWeekTitleBinding layoutWeekTitle;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RecyclerView rvCalendarDays;

    @NonNull
    public final RecyclerView rvMonthDetailList;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    /**
     * Bindable history view model. It stays null until setViewModel stores a value, and
     * getViewModel returns it.
     */
    @Bindable
    protected CheckInHistoryViewModel mViewModel;

    /**
     * Bindable owning fragment, stored by setFragment and returned by getFragment.
     */
    @Bindable
    protected CheckInHistoryFragment mFragment;

    /**
     * The argument order must match the field list. The two nested bindings and the two
     * RecyclerViews share types, so a swap compiles but cross-wires the sections.
     */
    protected FragmentCheckInHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTabLayout customTabLayout, FrameLayout flClose,
        ImageView icClose, CircleTextView ivPersonalImage,
        LayoutCheckInDaySummaryBinding layoutDaySummary, LayoutWeekTitleBinding layoutWeekTitle,
        LinearLayout llTime, RecyclerView rvCalendarDays, RecyclerView rvMonthDetailList,
        TextView tvDate, TextView tvName, TextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabLayout = customTabLayout;
        this.flClose = flClose;
        this.icClose = icClose;
        this.ivPersonalImage = ivPersonalImage;
        this.layoutDaySummary = layoutDaySummary;
        this.layoutWeekTitle = layoutWeekTitle;
        this.llTime = llTime;
        this.rvCalendarDays = rvCalendarDays;
        this.rvMonthDetailList = rvMonthDetailList;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    /**
     * Implementations store the argument in mViewModel, and null is accepted.
     */
    public abstract void setViewModel(@Nullable CheckInHistoryViewModel viewModel);

    @Nullable
    public CheckInHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the argument in mFragment, and null is accepted.
     */
    public abstract void setFragment(@Nullable CheckInHistoryFragment fragment);

    @Nullable
    public CheckInHistoryFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component. When root is given, it is the parent container the layout is
     * inflated against, and it also becomes the actual parent when attachToRoot is true.
     */
    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component. The three-argument overload forwards the
     * default one here.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInHistoryBinding>inflateInternal(inflater, R.layout.fragment_check_in_history, root, attachToRoot, component);
    }

    /**
     * Same as above, but with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInHistoryBinding>inflateInternal(inflater, R.layout.fragment_check_in_history, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static FragmentCheckInHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckInHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_check_in_history.
        return (FragmentCheckInHistoryBinding)bind(component, view, R.layout.fragment_check_in_history);
    }
}
