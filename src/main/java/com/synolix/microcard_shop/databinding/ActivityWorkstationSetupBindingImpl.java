/*
 * Concrete binding for R.layout.activity_workstation_setup: the constructor maps the tree into a
 * seven-slot array and passes the slots to the parent constructor by index. The static id table
 * places five of the slots, and the two layouts in slots 0 and 1 are found without it. The layout
 * has no variables or observed fields, so the dirty flag only records a pending rebind and
 * executeBindings just clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityWorkstationSetupBindingImpl extends ActivityWorkstationSetupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update flags; any nonzero value makes hasPendingBindings return true, and every
     * access holds this binding's monitor.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is a slot index into the mapBindings array and must match the cast applied to
        // that index in the private constructor; for example, slot 6 is read as the RecyclerView.
        sparseIntArray.put(R.id.layout_bottom_btn, 2);
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.switch_compat, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public ActivityWorkstationSetupBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityWorkstationSetupBindingImpl(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Slot 2 is turned into a nested binding only when a view is present there; otherwise null
        // is passed.
        super(dataBindingComponent, view, 0, (CommonTitle) bindings[3],
                bindings[2] != null ? LayoutBottomBtnBinding.bind((View) bindings[2]) : null,
                (LinearLayout) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[6],
                (SwitchCompat) bindings[5], (TextView) bindings[4]);
        // All bits are marked dirty here, then invalidateAll narrows the flag to 1 and requests
        // the first rebind.
        this.mDirtyFlags = -1L;
        this.llContent.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
