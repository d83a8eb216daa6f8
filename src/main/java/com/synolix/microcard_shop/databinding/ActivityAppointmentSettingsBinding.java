/*
 * Exposes the views of the appointment settings layout, along with the binding of a bottom-button
 * layout, as final public fields, and holds a bindable activity that a subclass assigns. The
 * static inflate overloads inflate the layout and return its binding, and bind wraps an existing
 * view. The convenience overloads add the default component and delegate to the deprecated
 * overloads, so every path reaches inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The fields are assigned once by the constructor and keep pointing to the same
 * inflated views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityAppointmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CommonTitle commonTitle;
    /**
     * Unlike the other fields, this holds a binding object rather than a view. The views inside
     * the bottom-button layout are reached through its own fields.
     */
    @NonNull
    public final LayoutBottomBtnBinding layoutBottomBtn;
    /**
     * Root-level container field, kept final like the others so it always refers to the views of
     * this one inflation.
     */
    @NonNull
    public final LinearLayout llytMain;
    /**
     * The list view is exposed as-is. Its adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView rv;
    /**
     * Exposed without any listener. Reacting to the checked state is left to the caller.
     */
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final TextView tvProjectName;
    /**
     * Protected so the subclass setter can assign it. getActivity returns null until then.
     */
    @Bindable
    protected AppointmentSettingsActivity activity;

    /**
     * The subclass passes the views in this parameter order, together with its local field count.
     */
    protected ActivityAppointmentSettingsBinding(Object _bindingComponent, View _root
        , int _localFieldCount, CardView cardView, CommonTitle commonTitle
        , LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llytMain, RecyclerView rv
        , SwitchCompat switchCompat, TextView tvProjectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.commonTitle = commonTitle;
        this.layoutBottomBtn = layoutBottomBtn;
        this.llytMain = llytMain;
        this.rv = rv;
        this.switchCompat = switchCompat;
        this.tvProjectName = tvProjectName;
    }
    /**
     * Whether setting the activity updates any view depends on the subclass.
     */
    public abstract void setActivity(@Nullable AppointmentSettingsActivity activity);

    @Nullable
    public AppointmentSettingsActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ActivityAppointmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppointmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that inflates without a parent and returns a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the caller must place the returned root
        // itself.
        return (ActivityAppointmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_settings, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAppointmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return (ActivityAppointmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_settings, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppointmentSettingsBinding bind(@NonNull View view) {
        // Supplies the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppointmentSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout resource id tells ViewDataBinding which binding class to create for the view.
        // The result is cast to this type.
        return (ActivityAppointmentSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_appointment_settings);
    }
}
