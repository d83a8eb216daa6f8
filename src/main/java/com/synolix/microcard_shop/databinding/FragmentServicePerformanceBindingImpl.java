/*
 * Concrete data binding for the service-performance fragment layout. The public constructor lets
 * mapBindings fill a four-slot array from the inflated root. The private constructor passes slots
 * 2, 1 and 3 to the superclass as its three RecyclerViews and keeps slot 0 as the root
 * LinearLayout. The fragment and view-model setters only store their argument, and executeBindings
 * only clears the dirty flags, so after construction this class writes to no view.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class FragmentServicePerformanceBindingImpl extends FragmentServicePerformanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
        // three lists take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_payment_list, 1);
        sViewsWithIds.put(R.id.rv_job_position_list, 2);
        sViewsWithIds.put(R.id.rv_service_list, 3);
    }
    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServicePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServicePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0; requestRebind schedules that run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 or 4 returns false and changes nothing; a value of the wrong class
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setFragment((com.synolix.microcard_shop.ui.activity.franchise.employee.ServicePerformanceFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.activity.franchise.employee.ServicePerformanceFragment Fragment) {
        // Only assigns the field: no dirty flag is set and no rebind is requested.
        this.fragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
