/*
 * Concrete binding for the check-in statistics item. It maps the inflated view tree into a
 * twelve-slot array and hands the slots to the parent constructor, then tracks a single dirty
 * flag. The static sViewsWithIds table gives each view id a slot from 1 to 11, with slot 0 taken
 * by the root LinearLayout. The constructor casts each slot to the type the matching parent field
 * expects. The layout binds no variables, so executeBindings only clears the flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutCheckInStatisticsItemBindingImpl extends LayoutCheckInStatisticsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the private constructor;
        // for example, tv_absenteeism at slot 10 becomes the tvAbsenteeism argument.
        sViewsWithIds.put(R.id.iv_personal_image, 1);
        sViewsWithIds.put(R.id.tv_employee_name, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.tv_attendance, 4);
        sViewsWithIds.put(R.id.tv_leave, 5);
        sViewsWithIds.put(R.id.tv_late, 6);
        sViewsWithIds.put(R.id.tv_early_departure, 7);
        sViewsWithIds.put(R.id.tv_overtime, 8);
        sViewsWithIds.put(R.id.tv_miss_punch, 9);
        sViewsWithIds.put(R.id.tv_absenteeism, 10);
        sViewsWithIds.put(R.id.tv_rest, 11);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before anything runs. It
     * becomes 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutCheckInStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCheckInStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.ui.newvip.widget.CircleTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock hasPendingBindings and executeBindings()
        // use.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // requested.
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
        // The layout declares no variables, so the value is discarded; true is returned for every
        // id.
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
        // Returns false for every change, so no observed field ever marks this binding dirty.
        return false;
    }
}
