/*
 * Concrete binding for the employee commission report layout: it maps the inflated views into an
 * array, hands them to the parent constructor, and tracks pending work in a dirty-flag word. The
 * public constructor calls mapBindings with 11 slots, and the private one casts each slot to its
 * field type. invalidateAll then marks the binding dirty and requests a rebind. executeBindings
 * only clears the flags, so the activity and view model variables are stored but no view is
 * written from them.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityEmployeeCommissionReportBindingImpl extends ActivityEmployeeCommissionReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 2 to 10 are filled this way,
        // while slots 0 and 1 become llytMain and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_type_rerformance_report, 2);
        sViewsWithIds.put(R.id.layout_type_customer_analysis, 3);
        sViewsWithIds.put(R.id.layout_type_performance_classification, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.iv_personal_image, 6);
        sViewsWithIds.put(R.id.tv_employee_name, 7);
        sViewsWithIds.put(R.id.tv_position, 8);
        sViewsWithIds.put(R.id.tv_store_name, 9);
        sViewsWithIds.put(R.id.tv_employee_id, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEmployeeCommissionReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array, one entry per slot index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeCommissionReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this binding observes no fields; included-layout
        // slots 3, 4 and 2 are wrapped in their own bind calls only when present, and otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , (com.synolix.microcard_shop.ui.newvip.widget.CircleTextView) bindings[6]
            , (bindings[3] != null) ? com.synolix.microcard_shop.databinding.LayoutTypeCustomerAnalysisBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.synolix.microcard_shop.databinding.LayoutTypePerformanceClassificationBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? com.synolix.microcard_shop.databinding.LayoutTypeRerformanceReportBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each mapped container, then setRootTag ties this binding to root.
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single bit rather than adding to them, which is enough
                // to make hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id; ids other than 1 and 4 return false so the caller knows
        // no variable here matches.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeCommissionReportActivity) variable);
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
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeCommissionReportActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock the other methods use; no view is updated from
            // mActivity or mViewModel.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
