/*
 * Exposes the views of the appointment rule settings layout as final public fields, and holds a
 * bindable activity that a subclass assigns through the abstract setter. The static factories
 * either inflate the layout or bind an already inflated view. The overloads without a component
 * supply the default component and delegate to the deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind with this layout's resource id. The subclass constructor
 * fills every field once from its mapped view array, so the references stay tied to one inflated
 * tree.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentRuleSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * The three LinearLayout rows each pair with a TextView field, for example llytAppointmentTime
 * with tvAppointmentTime. The switch and the rest-time list stand alone.
 */
public abstract class ActivityAppointmentRuleSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitle commonTitle;
    @NonNull
    public final LinearLayout llytAppointmentRange;
    @NonNull
    public final LinearLayout llytAppointmentTime;
    @NonNull
    public final LinearLayout llytAppointmentTimeInterval;
    /**
     * The main LinearLayout is the root of this layout, and the subclass fills it from slot 0.
     */
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final RecyclerView rvRestTime;
    /**
     * The switch is exposed as a plain view reference. Any listener for its checked state has to
     * be attached by the caller.
     */
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final TextView tvAppointmentRange;
    @NonNull
    public final TextView tvAppointmentTime;
    @NonNull
    public final TextView tvAppointmentTimeInterval;
    /**
     * Protected so the subclass setter can write it. getActivity returns null until an activity
     * has been set.
     */
    @Bindable
    protected AppointmentRuleSettingsActivity activity;

    /**
     * The view parameters are filled by the subclass from a mapped array, and their order here
     * does not follow the order of the views in the layout.
     */
    protected ActivityAppointmentRuleSettingsBinding(Object _bindingComponent, View _root
        , int _localFieldCount, CommonTitle commonTitle, LinearLayout llytAppointmentRange
        , LinearLayout llytAppointmentTime, LinearLayout llytAppointmentTimeInterval
        , LinearLayout llytMain, RecyclerView rvRestTime, SwitchCompat switchCompat
        , TextView tvAppointmentRange, TextView tvAppointmentTime, TextView tvAppointmentTimeInterval
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.llytAppointmentRange = llytAppointmentRange;
        this.llytAppointmentTime = llytAppointmentTime;
        this.llytAppointmentTimeInterval = llytAppointmentTimeInterval;
        this.llytMain = llytMain;
        this.rvRestTime = rvRestTime;
        this.switchCompat = switchCompat;
        this.tvAppointmentRange = tvAppointmentRange;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvAppointmentTimeInterval = tvAppointmentTimeInterval;
    }
    /**
     * Whether setting the activity refreshes any view is up to the subclass.
     */
    public abstract void setActivity(@Nullable AppointmentRuleSettingsActivity activity);

    @Nullable
    public AppointmentRuleSettingsActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ActivityAppointmentRuleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and reaches inflateInternal through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppointmentRuleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes through to the overload that inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentRuleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to any
        // container.
        return (ActivityAppointmentRuleSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_rule_settings, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentRuleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the root is added to root during inflation. With root null,
        // nothing is attached.
        return (ActivityAppointmentRuleSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_rule_settings, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppointmentRuleSettingsBinding bind(@NonNull View view) {
        // Applies the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointmentRuleSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses this layout's resource id to pick the binding class for the given view, then casts
        // the result to this type.
        return (ActivityAppointmentRuleSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_appointment_rule_settings);
    }
}
