/*
 * Concrete binding for the commission range item. It maps the inflated tree into a six-slot array,
 * passes slots 1 to 5 to the parent constructor, and keeps slot 0, the root LinearLayout,
 * privately. One dirty flag guarded by the instance lock tracks pending work: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it. The layout declares no
 * variables, so setVariable, executeBindings and onFieldChange change no views.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutCommissionRangeItemBindingImpl extends LayoutCommissionRangeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the bindings[] index cast in the constructor; for example, etValue
        // at slot 4 is passed as the EditText argument.
        sViewsWithIds.put(R.id.tvRangeType, 1);
        sViewsWithIds.put(R.id.rbPercentage, 2);
        sViewsWithIds.put(R.id.rbFixed, 3);
        sViewsWithIds.put(R.id.etValue, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
    }
    /**
     * Initial -1 makes hasPendingBindings true until the first executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCommissionRangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCommissionRangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The parent class has no field for the root, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one executeBindings pass after construction by marking the binding dirty and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, shared with hasPendingBindings and executeBindings().
                mDirtyFlags = 1;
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
        // Nothing is stored because the layout has no variables; every id still yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
