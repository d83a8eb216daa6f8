/*
 * Declares the typed view handles and the activity variable for the activity_staff_reward layout,
 * and offers static factories that inflate or bind that layout through ViewDataBinding. The public
 * view fields are final and are set once in the constructor from the views the subclass maps.
 * setActivity() is left to the subclass, which stores the activity in mActivity and schedules a
 * rebind. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffSalaryRewardListActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityStaffRewardBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can store into it. getActivity() and the subclass's click callback
     * read it, and it stays null until set.
     */
    @Bindable
    protected StaffSalaryRewardListActivity mActivity;


    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final LinearLayout llytMain;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAddSectionTitle;

    /**
     * The subclass passes the views in this fixed order, picking each one from its mapped bindings
     * array; a mismatch would put a view in the wrong field.
     */
    protected ActivityStaffRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitle commonTitle
        , LinearLayout llytMain
        , RecyclerView rv
        , TextView tvAddSectionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.llytMain = llytMain;
        this.rv = rv;
        this.tvAddSectionTitle = tvAddSectionTitle;
    }

    public abstract void setActivity(@Nullable StaffSalaryRewardListActivity Activity);


    @Nullable
    public StaffSalaryRewardListActivity getActivity() {
        // Returns whatever the last setActivity() stored, or null before the first call.
        return mActivity;
    }

    @NonNull
    public static ActivityStaffRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaffRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached.
        return (ActivityStaffRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_reward, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityStaffRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create, and the cast relies on that
        // layout mapping to this type.
        return (ActivityStaffRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_reward, root, attachToRoot, component);
    }
    public static ActivityStaffRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStaffRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the layout id selects the
        // binding type.
        return (ActivityStaffRewardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_staff_reward);
    }
}
