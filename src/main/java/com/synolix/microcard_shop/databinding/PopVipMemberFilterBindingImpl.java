/*
 * Binds the VIP member filter popup layout to the typed view fields of PopVipMemberFilterBinding.
 * A static table gives each of 19 view ids a slot from 1 to 19, and mapBindings fills a 20-slot
 * array from the root view, with the root itself in slot 0. The private constructor casts each
 * slot to its widget type and hands it to the superclass. No variables or observables are
 * declared, so the binding cycle reduces to the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopVipMemberFilterBindingImpl extends PopVipMemberFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, the bottom-button include at slot 1 is found by its id like any
        // other view and is bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.rv_last_no_consume, 3);
        sViewsWithIds.put(R.id.editLastNoConsume, 4);
        sViewsWithIds.put(R.id.rv_last_consume, 5);
        sViewsWithIds.put(R.id.editLastConsume, 6);
        sViewsWithIds.put(R.id.rv_points, 7);
        sViewsWithIds.put(R.id.cb_points_start, 8);
        sViewsWithIds.put(R.id.cb_points_end, 9);
        sViewsWithIds.put(R.id.rv_birthday, 10);
        sViewsWithIds.put(R.id.cb_birthday_start, 11);
        sViewsWithIds.put(R.id.cb_birthday_end, 12);
        sViewsWithIds.put(R.id.rv_card_balance, 13);
        sViewsWithIds.put(R.id.cb_balance_start, 14);
        sViewsWithIds.put(R.id.cb_balance_end, 15);
        sViewsWithIds.put(R.id.rv_stored_card, 16);
        sViewsWithIds.put(R.id.rv_count_card, 17);
        sViewsWithIds.put(R.id.rv_time_card, 18);
        sViewsWithIds.put(R.id.rv_package_card, 19);
    }
    // Pending-rebind flags; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopVipMemberFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover slot 0 plus the highest slot in sViewsWithIds, which is 19, so adding
        // a view id to the table means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopVipMemberFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first one is
        // slot 15 (cb_balance_end); the 0 is the number of observed local fields. If slot 1 is
        // empty, the bottom-button binding becomes null instead of failing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , bindings[1] != null ? LayoutBottomBtn2Binding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Slot 0 is the root itself; its plain tag is cleared before setRootTag attaches this
        // binding to the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId while storing nothing, since the layout defines no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view receives a value, so clearing the flags under the same lock that invalidateAll
        // uses is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
