/*
 * Fills the debt filter binding by collecting seven views in one mapBindings pass over the root.
 * Slot 1 holds the root of the included bottom-button layout, which is wrapped in its own binding
 * before it is passed to the superclass. The layout declares no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings only keep the dirty flag, which is set when the
 * binding is built and cleared on the first rebind.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopDebtFilterBindingImpl extends PopDebtFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the root view of the included bottom-button layout, slots 2 to 6 hold the
        // other tagged views, and slot 0 holds the root, for a total of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.rv_state, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.cb_star_time, 5);
        sViewsWithIds.put(R.id.cb_end_time, 6);
    }

    public PopDebtFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopDebtFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included view in slot 1 is wrapped with LayoutBottomBtn2Binding.bind. If slot 1 is
        // empty, null is passed. The other arguments follow the superclass's alphabetical
        // parameter order, so slot 6 (cbEndTime) comes first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
            , bindings[1] != null ? LayoutBottomBtn2Binding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the root's tag so that setRootTag can attach this binding to it.
        llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means the pending rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
