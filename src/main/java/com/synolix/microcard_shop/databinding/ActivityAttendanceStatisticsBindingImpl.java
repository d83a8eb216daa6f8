/*
 * Fills the attendance statistics binding from its inflated views. Two mapped ids occupy slots 1
 * and 2, the root LinearLayout sits at slot 0, and the private constructor casts all three into
 * the superclass fields. The layout declares no variables, so the dirty flags use a single bit and
 * executeBindings only clears them.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityAttendanceStatisticsBindingImpl extends ActivityAttendanceStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    /**
     * Starts with every bit set, so a rebind is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttendanceStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAttendanceStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Removes the lookup tag from the root, attaches this binding to it, and then requests the
        // first rebind.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, because no variables exist.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and discards the value, since there is no field to store it in.
        boolean variableSet = true;
        return variableSet;
    }
}
