/*
 * Concrete binding for dialog_expiration_date_2 that has no variables or expressions, so it only
 * collects views and keeps the dirty-flag bookkeeping the base class expects. The public
 * constructor maps tagged and id-bearing views into a four-slot array, hands the slots to the
 * abstract parent, and then marks everything dirty. executeBindings has nothing to apply and just
 * clears the flags.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class DialogExpirationDate2BindingImpl extends DialogExpirationDate2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 holds llRoot, which is found
        // through its binding tag rather than this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public DialogExpirationDate2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogExpirationDate2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the include's root view, wrapped in its own binding by
        // LayoutBottomBtnBinding.bind; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[2]
            , (bindings[1] != null) ? LayoutBottomBtnBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // Clears the binding tag on llRoot once mapping has read it, and setRootTag then attaches
        // this binding to root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout dirty. executeBindings() resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
