/*
 * Builds the pop_flow_water_filter binding. mapBindings fills an 8-slot array from the tree, plain
 * views are cast into the parent's fields, and the two sub-layout roots are wrapped in their own
 * binding classes. A single dirty-flag word tracks pending work. With no variables or observed
 * fields, a rebind only clears that word.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopFlowWaterFilterBindingImpl extends PopFlowWaterFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, so the sub-layout roots are located like any other id and wrapped by hand in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_search and layout_bottom_btn take slots 1 and 2 as plain ids; the constructor
        // turns those views into nested bindings.
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.layout_bottom_btn, 2);
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.tv_expand, 4);
        sViewsWithIds.put(R.id.rv_service_employee, 5);
        sViewsWithIds.put(R.id.rv_pay_type, 6);
        sViewsWithIds.put(R.id.rv_employee_type, 7);
    }

    /**
     * Starts at -1 so the object counts as dirty until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public PopFlowWaterFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopFlowWaterFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A non-null included slot is passed to its binding class's bind; a null slot passes null
        // instead. For example, bindings[1], the layout_search view, becomes layoutSearch through
        // LayoutSearch2Binding.bind. The other slots are cast in the parent's parameter order.
        super(bindingComponent, root, 0
                , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
                , (bindings[2] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[2]) : null
                , (bindings[1] != null) ? com.synolix.microcard_shop.databinding.LayoutSearch2Binding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Drops the root's mapping tag and then links this binding to the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag value is used; any nonzero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so nothing is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire rebind; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
