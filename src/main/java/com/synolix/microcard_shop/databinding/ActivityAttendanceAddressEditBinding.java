/*
 * Declares the typed view fields and the activity variable for the attendance address edit layout,
 * together with static entry points that either inflate that layout or wrap an existing view of
 * it. Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards it to its deprecated twin. That twin calls ViewDataBinding with
 * R.layout.activity_attendance_address_edit and casts the result to this type. A subclass such as
 * ActivityAttendanceAddressEditBindingImpl fills every field through the protected constructor and
 * implements setActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.checkIn.AttendanceAddressEditActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityAttendanceAddressEditBinding extends ViewDataBinding {

    /**
     * Set by a subclass through setActivity or setVariable and read back through getActivity. It
     * may be null.
     */
    @Bindable
    protected AttendanceAddressEditActivity activity;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final CommonTitle commonTitle;
    @NonNull
    public final View div;
    /**
     * Holds the binding of the included bottom button layout rather than a plain view, so that
     * layout's views are reached through this object.
     */
    @NonNull
    public final LayoutBottomBtnBinding layoutBottomBtn;
    @NonNull
    public final LinearLayout llRange;
    @NonNull
    public final RecyclerView rvRange;
    @NonNull
    public final TextView tvCurrentLocationAddress;
    @NonNull
    public final TextView tvCurrentLocationName;
    @NonNull
    public final TextView tvCurrentLocationTitle;
    @NonNull
    public final TextView tvRelocate;

    /**
     * Every field is final and assigned once here. The subclass decides which inflated view goes
     * into each one, in this parameter order.
     */
    protected ActivityAttendanceAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, CommonTitle commonTitle, View div, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRange, RecyclerView rvRange, TextView tvCurrentLocationAddress, TextView tvCurrentLocationName, TextView tvCurrentLocationTitle, TextView tvRelocate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.commonTitle = commonTitle;
        this.div = div;
        this.layoutBottomBtn = layoutBottomBtn;
        this.llRange = llRange;
        this.rvRange = rvRange;
        this.tvCurrentLocationAddress = tvCurrentLocationAddress;
        this.tvCurrentLocationName = tvCurrentLocationName;
        this.tvCurrentLocationTitle = tvCurrentLocationTitle;
        this.tvRelocate = tvRelocate;
    }

    @NonNull
    public static ActivityAttendanceAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new view is not added to root, and root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the parentless inflate, with an explicit component that may be null.
        return (ActivityAttendanceAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance_address_edit, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding class to build
        // for it.
        return (ActivityAttendanceAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance_address_edit, root, attachToRoot, component);
    }

    public static ActivityAttendanceAddressEditBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendanceAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds around the given view.
        return (ActivityAttendanceAddressEditBinding) ViewDataBinding.bind(component, view, R.layout.activity_attendance_address_edit);
    }

    @Nullable
    public AttendanceAddressEditActivity getActivity() {
        // Null until setActivity has been called with a value.
        return activity;
    }

    /**
     * Implemented by the subclass, which decides whether storing the activity causes any rebind.
     */
    public abstract void setActivity(@Nullable AttendanceAddressEditActivity activity);
}
