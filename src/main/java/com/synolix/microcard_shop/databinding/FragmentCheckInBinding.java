/*
 * Binds the check-in screen layout to its views and to two bindable variables, a Wi-Fi check-in
 * view model and the owning fragment. Callers get an instance through inflate or bind. Each of
 * these resolves the layout fragment_check_in and hands the work to ViewDataBinding. Overloads
 * that take no component pass the default component from DataBindingUtil. The view references are
 * fixed at construction, while the two variables are stored through abstract setters and read back
 * through the getters.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.CheckInWifiViewModel;
import com.synolix.microcard_shop.ui.activity.checkIn.CheckInFragment;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

/**
 * Holds one non-null reference for each view that has an id in the layout. Subclasses fill these
 * fields from the inflated hierarchy and implement the two variable setters.
 */
public abstract class FragmentCheckInBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCheckIn;

    @NonNull
    public final ConstraintLayout checkNeedWorkTimeLayout;

    @NonNull
    public final CircleTextView ivAvatar;

    @NonNull
    public final TextView tvCheckWifi;

    @NonNull
    public final TextView tvClockInLocation;

    @NonNull
    public final TextView tvClockOutLocation;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvDateInfo;

    @NonNull
    public final TextView tvEmployeeId;

    @NonNull
    public final TextView tvEmptySchedule;

    @NonNull
    public final TextView tvLateTipMorning;

    @NonNull
    public final TextView tvLateTipMorningView;

    @NonNull
    public final TextView tvLateTipNight;

    @NonNull
    public final TextView tvLateTipNightView;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvWorkEnd;

    @NonNull
    public final TextView tvWorkStart;

    @NonNull
    public final View viewWorkEndDot;

    @NonNull
    public final View viewWorkStartDot;

    /**
     * Bindable view model for this screen. It stays null until setViewModel stores a value, and
     * getViewModel returns whatever was stored last.
     */
    @Bindable
    protected CheckInWifiViewModel mViewModel;

    /**
     * Bindable owning fragment, stored and read in the same way as mViewModel.
     */
    @Bindable
    protected CheckInFragment mFragment;

    /**
     * After the binding component, the root view and the count of observed local fields for the
     * superclass, the views come in field order. Many parameters share the TextView type, so a
     * swapped argument would still compile but would wire the wrong view to a field.
     */
    protected FragmentCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCheckIn, ConstraintLayout checkNeedWorkTimeLayout, CircleTextView ivAvatar,
        TextView tvCheckWifi, TextView tvClockInLocation, TextView tvClockOutLocation,
        TextView tvCurrentTime, TextView tvDateInfo, TextView tvEmployeeId,
        TextView tvEmptySchedule, TextView tvLateTipMorning, TextView tvLateTipMorningView,
        TextView tvLateTipNight, TextView tvLateTipNightView, TextView tvPosition,
        TextView tvWorkEnd, TextView tvWorkStart, View viewWorkEndDot, View viewWorkStartDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckIn = btnCheckIn;
        this.checkNeedWorkTimeLayout = checkNeedWorkTimeLayout;
        this.ivAvatar = ivAvatar;
        this.tvCheckWifi = tvCheckWifi;
        this.tvClockInLocation = tvClockInLocation;
        this.tvClockOutLocation = tvClockOutLocation;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDateInfo = tvDateInfo;
        this.tvEmployeeId = tvEmployeeId;
        this.tvEmptySchedule = tvEmptySchedule;
        this.tvLateTipMorning = tvLateTipMorning;
        this.tvLateTipMorningView = tvLateTipMorningView;
        this.tvLateTipNight = tvLateTipNight;
        this.tvLateTipNightView = tvLateTipNightView;
        this.tvPosition = tvPosition;
        this.tvWorkEnd = tvWorkEnd;
        this.tvWorkStart = tvWorkStart;
        this.viewWorkEndDot = viewWorkEndDot;
        this.viewWorkStartDot = viewWorkStartDot;
    }

    /**
     * Implementations store the argument in mViewModel, and null is accepted.
     */
    public abstract void setViewModel(@Nullable CheckInWifiViewModel viewModel);

    @Nullable
    public CheckInWifiViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the argument in mFragment, and null is accepted.
     */
    public abstract void setFragment(@Nullable CheckInFragment fragment);

    @Nullable
    public CheckInFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component. When root is given, it is the parent container the layout is
     * inflated against, and it also becomes the actual parent when attachToRoot is true.
     */
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view is added to a container
     * later.
     */
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component. The three-argument overload forwards
     * DataBindingUtil's default one here.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, but always with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the layout id fragment_check_in resolving to a binding of this type, so
     * the view must come from that layout.
     */
    @Deprecated
    public static FragmentCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCheckInBinding)bind(component, view, R.layout.fragment_check_in);
    }
}
