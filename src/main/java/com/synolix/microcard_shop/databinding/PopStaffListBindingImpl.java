/*
 * Builds PopStaffListBinding from a five-slot array that mapBindings fills by walking the root
 * view, using sViewsWithIds to place each id. Two slots hold included layouts, and each is wrapped
 * in its own binding class before it reaches the superclass. No variables are bound, so the dirty
 * flag only records a requested rebind until executeBindings clears it.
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

public class PopStaffListBindingImpl extends PopStaffListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The included layouts take the low slots 1 and 2; slot 0, unlisted, is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.layout_search2, 1);
        sViewsWithIds.put(R.id.layout_bottom_btn, 2);
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public PopStaffListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopStaffListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to layoutBottomBtn and slot 1 to layoutSearch2, reversed relative to the
        // argument order. Each becomes null if mapBindings left its slot empty.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[3]
            , bindings[2] != null ? LayoutBottomBtnBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? LayoutSearch2Binding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            );
        // Clears the root tag, then setRootTag stores this binding on root for later lookup.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
