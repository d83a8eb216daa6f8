/*
 * Declares the typed view fields of the appointment-history card layout and the static entry
 * points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind; the data-binding library creates the concrete object and the cast assumes
 * it is of this type. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent, while those taking a component directly are deprecated.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutAppointmentHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clytMain;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivAppointmentState;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llytBtns;
    @NonNull
    public final LinearLayout lowerPart;
    @NonNull
    public final TextView tvAppointEmployees;
    @NonNull
    public final TextView tvAppointProject;
    @NonNull
    public final TextView tvAppointTime;
    @NonNull
    public final TextView tvBtnOne;
    @NonNull
    public final TextView tvBtnThree;
    @NonNull
    public final TextView tvBtnTwo;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final LinearLayout upperPart;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the subclass in this
     * document passes 0. Views are stored in this parameter order, which differs from the slot
     * order used when the views were located.
     */
    protected LayoutAppointmentHistoryItemBinding(Object component, View root, int localFieldCount, CardView cardView, ConstraintLayout clytMain, View divider, ImageView ivAppointmentState, ImageView ivIcon, LinearLayout llytBtns, LinearLayout lowerPart, TextView tvAppointEmployees, TextView tvAppointProject, TextView tvAppointTime, TextView tvBtnOne, TextView tvBtnThree, TextView tvBtnTwo, TextView tvCustomerName, TextView tvHint, LinearLayout upperPart) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.clytMain = clytMain;
        this.divider = divider;
        this.ivAppointmentState = ivAppointmentState;
        this.ivIcon = ivIcon;
        this.llytBtns = llytBtns;
        this.lowerPart = lowerPart;
        this.tvAppointEmployees = tvAppointEmployees;
        this.tvAppointProject = tvAppointProject;
        this.tvAppointTime = tvAppointTime;
        this.tvBtnOne = tvBtnOne;
        this.tvBtnThree = tvBtnThree;
        this.tvBtnTwo = tvBtnTwo;
        this.tvCustomerName = tvCustomerName;
        this.tvHint = tvHint;
        this.upperPart = upperPart;
    }

    @NonNull
    public static LayoutAppointmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves through the two-argument overload below, so the view is created with no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppointmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null so the inflated view can be added
        // to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppointmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast to this type throws ClassCastException if the library returns a binding of
        // another type for this layout id.
        return (LayoutAppointmentHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_history_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAppointmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAppointmentHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_history_item, null, false, component);
    }

    public static LayoutAppointmentHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppointmentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the
        // layout id tells the library which binding to build.
        return (LayoutAppointmentHistoryItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_appointment_history_item);
    }
}
