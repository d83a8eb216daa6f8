/*
 * Builds the gift add dialog binding from an inflated root: mapBindings fills six slots from the
 * static id table, and the private constructor casts them, binding the included button layout in
 * its own right. The binding has no variables and no expressions. invalidateAll and
 * executeBindings only set and clear a dirty flag, and setVariable rejects every id.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class DialogGiftAddPopupBindingImpl extends DialogGiftAddPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the table: et_gift_point is 3 and et_gift_number is 4, the reverse of
        // their argument order below.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.et_gift_name, 2);
        sViewsWithIds.put(R.id.et_gift_point, 3);
        sViewsWithIds.put(R.id.et_gift_number, 4);
        sViewsWithIds.put(R.id.layout_bottom_btn, 5);
    }

    public DialogGiftAddPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus ids 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGiftAddPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (bindings[5] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag before this binding is stored on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty so hasPendingBindings reports true until the next
                // executeBindings.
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
        boolean variableSet = true;
        // The dialog declares no variables, so every variable id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
