/*
 * Declares typed handles for the views of the activity_staff_salary_detail layout, plus the
 * bindable activity variable, and offers static factories that inflate or bind that layout. The
 * concrete binding supplies the views in the constructor's fixed parameter order and implements
 * setActivity(). Performance and commission each have a total TextView and four breakdown
 * TextViews: cash, swipe card, project and charge card. Overloads without a component argument
 * delegate to the deprecated ones using DataBindingUtil's default component. Each factory casts
 * the ViewDataBinding result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffSalaryDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityStaffSalaryDetailBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setActivity() can store into it. getActivity() returns it as is,
     * and it is null until set.
     */
    @Bindable
    protected StaffSalaryDetailActivity mActivity;


    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llytMain;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvCommissionCash;

    @NonNull
    public final TextView tvCommissionChargeCard;

    @NonNull
    public final TextView tvCommissionProject;

    @NonNull
    public final TextView tvCommissionSwipeCard;

    /**
     * tvDate is the only view given a click binding. tvDate2 is a plain handle for the activity to
     * fill.
     */
    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDate2;

    @NonNull
    public final TextView tvPerformance;

    @NonNull
    public final TextView tvPerformanceCash;

    @NonNull
    public final TextView tvPerformanceChargeCard;

    @NonNull
    public final TextView tvPerformanceProject;

    @NonNull
    public final TextView tvPerformanceSwipeCard;

    @NonNull
    public final TextView tvStaffName;

    /**
     * Parameters are in alphabetical order of field name, not layout order, and the subclass must
     * pass each view at its position; for example, tvCommission is the fifth view argument.
     */
    protected ActivityStaffSalaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitle commonTitle
        , ImageView ivIcon
        , LinearLayout llytMain
        , RecyclerView rv
        , TextView tvCommission
        , TextView tvCommissionCash
        , TextView tvCommissionChargeCard
        , TextView tvCommissionProject
        , TextView tvCommissionSwipeCard
        , TextView tvDate
        , TextView tvDate2
        , TextView tvPerformance
        , TextView tvPerformanceCash
        , TextView tvPerformanceChargeCard
        , TextView tvPerformanceProject
        , TextView tvPerformanceSwipeCard
        , TextView tvStaffName
        ) {
        // _localFieldCount tells the base how many observable fields to track. The subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.ivIcon = ivIcon;
        this.llytMain = llytMain;
        this.rv = rv;
        this.tvCommission = tvCommission;
        this.tvCommissionCash = tvCommissionCash;
        this.tvCommissionChargeCard = tvCommissionChargeCard;
        this.tvCommissionProject = tvCommissionProject;
        this.tvCommissionSwipeCard = tvCommissionSwipeCard;
        this.tvDate = tvDate;
        this.tvDate2 = tvDate2;
        this.tvPerformance = tvPerformance;
        this.tvPerformanceCash = tvPerformanceCash;
        this.tvPerformanceChargeCard = tvPerformanceChargeCard;
        this.tvPerformanceProject = tvPerformanceProject;
        this.tvPerformanceSwipeCard = tvPerformanceSwipeCard;
        this.tvStaffName = tvStaffName;
    }

    /**
     * The implementation marks the activity dirty so the next pass of executeBindings() re-attaches the tvDate
     * click listener.
     */
    public abstract void setActivity(@Nullable StaffSalaryDetailActivity Activity);


    @Nullable
    public StaffSalaryDetailActivity getActivity() {
        // Returns the last activity stored by setActivity(), or null before the first call.
        return mActivity;
    }

    @NonNull
    public static ActivityStaffSalaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaffSalaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the returned binding's root is not attached to
        // any view group.
        return (ActivityStaffSalaryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_salary_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityStaffSalaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create, and the cast relies on that
        // layout mapping to this type.
        return (ActivityStaffSalaryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_salary_detail, root, attachToRoot, component);
    }
    public static ActivityStaffSalaryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStaffSalaryDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the layout id picks the binding type.
        return (ActivityStaffSalaryDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_staff_salary_detail);
    }
}
