/*
 * Binds the inflated position add layout to its typed fields. The constructor maps the view tree
 * into a six-slot array, passes the typed views and two include bindings to the parent, clears
 * tags and queues a first pass. The activity variable is only stored. mDirtyFlags is shared under
 * the instance lock by invalidateAll, hasPendingBindings and executeBindings, and executeBindings
 * only resets it to zero.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityPositionAddBindingImpl extends ActivityPositionAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps a view to its slot in the bindings array. Slots 0 and 1 are not listed
        // because those two layouts carry no id and are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_permission_list, 2);
        sViewsWithIds.put(R.id.layout_bottom_btn, 3);
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.et_position, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPositionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 6 entries. A view the layout lacks
        // leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPositionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold raw root views of included layouts, which bind() wraps. A null slot
        // yields a null include field instead of an exception. Local field count 0 means nothing
        // here is observed.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (bindings[3] != null) ? LayoutBottomBtnBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? LayoutPermissionListBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first binding pass once construction is done, so hasPendingBindings is true
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 0x2 replaces the all-ones start value until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.PositionAddEditActivity) variable);
        }
        else {
            // A false result tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.PositionAddEditActivity Activity) {
        // Only stores the reference. No flag is set and no rebind is requested, since no view
        // reads it.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
