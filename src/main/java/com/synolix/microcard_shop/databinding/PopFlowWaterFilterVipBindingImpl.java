/*
 * Builds the pop_flow_water_filter_vip binding. mapBindings fills a 16-slot array from the
 * inflated tree, each slot is cast into the parent's matching field, and the bottom-button
 * sub-layout is wrapped in LayoutBottomBtn2Binding. One dirty-flag word, guarded by this object's
 * lock, records whether a rebind is pending. No variables or observed fields exist, so a rebind
 * only resets that word and leaves every view untouched.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopFlowWaterFilterVipBindingImpl extends PopFlowWaterFilterVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, so the bottom-button root is found by id and wrapped in the constructor rather
        // than through included-layout data.
        sIncludes = null;
        // Gives slots 1 to 15 to the view ids, with slot 0 left for the root. A new view needs an
        // entry here, a higher count in the constructor, and a cast in the parent's argument
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.rv_card_balance, 3);
        sViewsWithIds.put(R.id.rv_card_balance_times, 4);
        sViewsWithIds.put(R.id.rv_recent_consumption, 5);
        sViewsWithIds.put(R.id.rv_total_consumption, 6);
        sViewsWithIds.put(R.id.rv_recent_birthdays, 7);
        sViewsWithIds.put(R.id.llyt_stored_value_card, 8);
        sViewsWithIds.put(R.id.rv_stored_value_card, 9);
        sViewsWithIds.put(R.id.llyt_counting_card, 10);
        sViewsWithIds.put(R.id.rv_counting_card, 11);
        sViewsWithIds.put(R.id.llyt_time_limited_card, 12);
        sViewsWithIds.put(R.id.rv_time_limited_card, 13);
        sViewsWithIds.put(R.id.llyt_package_card, 14);
        sViewsWithIds.put(R.id.rv_package_card, 15);
    }

    /**
     * Nonzero means pending; -1 keeps it dirty until invalidateAll writes 1.
     */
    private long mDirtyFlags = -1L;

    public PopFlowWaterFilterVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PopFlowWaterFilterVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence. For
        // example, llytCountingCard takes bindings[10] while llytStoredValueCard takes
        // bindings[8], matching the table. A non-null slot 1 is bound through
        // LayoutBottomBtn2Binding; a null one yields null.
        super(bindingComponent, root, 0
                , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
                , (bindings[1] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtn2Binding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // Removes the root's mapping tag, then records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock also used by invalidateAll and executeBindings.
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
            // A single value is enough because no variables exist; any nonzero value means
            // pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept for any variable id; true is returned regardless.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all a rebind does; hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
