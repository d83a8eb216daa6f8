/*
 * Concrete binding for tab_item_4. The public constructor gathers views into a two-slot array with
 * ViewDataBinding.mapBindings. Slot 0 is the root and slot 1 is the tab_text view listed in
 * sViewsWithIds. The layout has no variables or observed fields, so invalidateAll, requestRebind
 * and executeBindings only flip mDirtyFlags, which is always accessed under the instance lock.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class TabItem4BindingImpl extends TabItem4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tab_text needs a slot entry; the root always takes slot 0, so it is not listed.
        sViewsWithIds.put(R.id.tab_text, 1);
    }

    /**
     * All bits set until executeBindings() clears them, so a fresh binding reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    public TabItem4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus tab_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, since nothing observable is tracked and onFieldChange always returns
     * false.
     */
    private TabItem4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the layout root, exposed as tab
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        
        // Clears the root's tag. setRootTag then attaches this binding to root so a later bind on
        // the view finds it.
        tab.setTag(null);
        setRootTag(root);
        // Triggers the first rebind, leaving hasPendingBindings true until executeBindings resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for a nonzero value, so a single bit is enough.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; every variableId gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound, so executing the bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
