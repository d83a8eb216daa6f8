/*
 * Declares the view fields and the activity variable for the attendance setting layout, plus the
 * static factories that inflate R.layout.activity_attendance_setting or wrap a view already built
 * from it. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads, which call ViewDataBinding and cast the result to this type. A
 * subclass assigns the fields once through the protected constructor and provides setActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.checkIn.AttendanceSettingActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.CustomTabLayout;

public abstract class ActivityAttendanceSettingBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass stores a value through setActivity.
     */
    @Bindable
    protected AttendanceSettingActivity activity;
    @NonNull
    public final CommonTitle commonTitle;
    @NonNull
    public final CustomTabLayout customTabLayout;
    /**
     * A binding object for the included bottom button layout, not a view. Its inner views are
     * reached through it.
     */
    @NonNull
    public final LayoutBottomBtnBinding layoutBottomBtn;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RecyclerView rvAttendanceSetting;

    /**
     * Assigns each final field exactly once, in the order the subclass passes the views.
     */
    protected ActivityAttendanceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, CustomTabLayout customTabLayout, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llMain, RecyclerView rvAttendanceSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.customTabLayout = customTabLayout;
        this.layoutBottomBtn = layoutBottomBtn;
        this.llMain = llMain;
        this.rvAttendanceSetting = rvAttendanceSetting;
    }

    @NonNull
    public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is returned unattached, and root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same inflation as above, with a caller-supplied component that may be null.
        return (ActivityAttendanceSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance_setting, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which layout is inflated and which binding the library creates.
        return (ActivityAttendanceSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance_setting, root, attachToRoot, component);
    }

    public static ActivityAttendanceSettingBinding bind(@NonNull View view) {
        // Builds a binding around an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendanceSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view.
        return (ActivityAttendanceSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_attendance_setting);
    }

    @Nullable
    public AttendanceSettingActivity getActivity() {
        // Returns whatever setActivity last stored, or null.
        return activity;
    }

    /**
     * Each subclass decides whether storing the activity triggers a rebind.
     */
    public abstract void setActivity(@Nullable AttendanceSettingActivity activity);
}
