/*
 * Declares the typed holder for the views of R.layout.activity_workstation_setup and the static
 * entry points that create it. Every inflate and bind overload ends in a data binding runtime
 * call, which builds or maps the tree, and the result is cast to this type. The overloads without
 * a binding component fetch the default from DataBindingUtil and forward it to the deprecated
 * overloads that take one explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Abstract: a subclass such as ActivityWorkstationSetupBindingImpl passes the found views to the
 * protected constructor, and the final fields are set only there.
 */
public abstract class ActivityWorkstationSetupBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitle commonTitle;
    /**
     * This is a nested binding for an included layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final LayoutBottomBtnBinding layoutBottomBtn;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final TextView tvTitle;

    protected ActivityWorkstationSetupBinding(Object bindingComponent, View view, int localFieldCount,
            CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llContent,
            LinearLayout llRoot, RecyclerView rv, SwitchCompat switchCompat, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.commonTitle = commonTitle;
        this.layoutBottomBtn = layoutBottomBtn;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.rv = rv;
        this.switchCompat = switchCompat;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWorkstationSetupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWorkstationSetupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // With no parent and no attach, the root gets no parent layout params and the caller adds
        // it wherever it is needed.
        return (ActivityWorkstationSetupBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_workstation_setup, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWorkstationSetupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWorkstationSetupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // A non-null viewGroup supplies layout params for the root, and attachToParent decides
        // whether the root is also added to it.
        return (ActivityWorkstationSetupBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_workstation_setup, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityWorkstationSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkstationSetupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated tree, identified by this layout id, instead of inflating a new
        // one.
        return (ActivityWorkstationSetupBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.activity_workstation_setup);
    }
}
