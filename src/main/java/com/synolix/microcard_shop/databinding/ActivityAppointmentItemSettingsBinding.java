/*
 * Holds typed references to the views of the appointment item settings layout, plus a bindable
 * activity that a subclass sets through the abstract setter. The static inflate overloads inflate
 * the layout and return its binding, and bind wraps a view that is already inflated. The overloads
 * without a component fill in the default component and forward to the deprecated overloads that
 * take one, so every path ends in inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The view fields are final and are assigned once in the constructor, so they always
 * point to the views of a single inflation.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentServicesSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Callers reach views through these public fields instead of looking them up by id. Each field is
 * marked non-null because the subclass fills it from the mapped view array.
 */
public abstract class ActivityAppointmentItemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitle commonTitle;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llytAddItem;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAddCard;
    @Bindable
    protected AppointmentServicesSettingsActivity activity;

    /**
     * The local field count and the view references come from the subclass, which casts them out
     * of its bindings array. The order of the parameters does not match the order of the slots.
     */
    protected ActivityAppointmentItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitle commonTitle, ImageView ivAdd, LinearLayout llytAddItem, LinearLayout llytMain
        , NestedScrollView nestedScrollview, RecyclerView rv, TextView tvAddCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.ivAdd = ivAdd;
        this.llytAddItem = llytAddItem;
        this.llytMain = llytMain;
        this.nestedScrollview = nestedScrollview;
        this.rv = rv;
        this.tvAddCard = tvAddCard;
    }
    /**
     * The subclass decides whether setting the activity triggers any view update.
     */
    public abstract void setActivity(@Nullable AppointmentServicesSettingsActivity activity);

    @Nullable
    public AppointmentServicesSettingsActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ActivityAppointmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this overload and the four-argument one inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppointmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a container or use as content.
        return (ActivityAppointmentItemSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_item_settings, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root. When root is null,
        // attaching has no effect.
        return (ActivityAppointmentItemSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_item_settings, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppointmentItemSettingsBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointmentItemSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's resource id so the binding class for that layout is built around
        // the given view. The result is cast to this type.
        return (ActivityAppointmentItemSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_appointment_item_settings);
    }
}
