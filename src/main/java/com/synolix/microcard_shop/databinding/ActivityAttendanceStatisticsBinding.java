/*
 * Declares the typed view fields for the attendance statistics layout, which has no binding
 * variables, together with static factories that inflate R.layout.activity_attendance_statistics
 * or wrap an existing view of it. The overloads without a component fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads, which call ViewDataBinding and
 * cast the result. A subclass fills the three fields through the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityAttendanceStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitle commonTitle;
    /**
     * The FrameLayout that receives the screen's content.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout llMain;

    /**
     * Assigns each final field once, in the order the subclass passes the views.
     */
    protected ActivityAttendanceStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, FrameLayout fragmentContainer, LinearLayout llMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.fragmentContainer = fragmentContainer;
        this.llMain = llMain;
    }

    @NonNull
    public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false returns the view unattached, and root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters apply yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the parentless inflate, with an explicit component that may be null.
        return (ActivityAttendanceStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance_statistics, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the layout to inflate and the binding to create.
        return (ActivityAttendanceStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance_statistics, root, attachToRoot, component);
    }

    public static ActivityAttendanceStatisticsBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendanceStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library knows which binding to build for the view.
        return (ActivityAttendanceStatisticsBinding) ViewDataBinding.bind(component, view, R.layout.activity_attendance_statistics);
    }
}
