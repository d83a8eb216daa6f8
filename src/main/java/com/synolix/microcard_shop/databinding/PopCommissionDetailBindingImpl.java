/*
 * Fills the commission detail binding by locating sixteen views in one pass and handing them to
 * the superclass constructor. mapBindings uses sViewsWithIds to place the root in slot 0 and
 * fifteen tagged views in slots 1 to 15. The private constructor casts each slot to its view type.
 * No variables or observed fields exist, so the dirty-flag methods only track whether the single
 * rebind is still pending.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopCommissionDetailBindingImpl extends PopCommissionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 ids in slots 1 to 15, and slot 0 is the root, which gives the 16 passed to
        // mapBindings. A new id needs a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_order_no, 2);
        sViewsWithIds.put(R.id.tv_employee_name, 3);
        sViewsWithIds.put(R.id.tv_project_name, 4);
        sViewsWithIds.put(R.id.ll_tip_message, 5);
        sViewsWithIds.put(R.id.tv_tip_message, 6);
        sViewsWithIds.put(R.id.tv_original_commission_desc, 7);
        sViewsWithIds.put(R.id.tv_original_commission, 8);
        sViewsWithIds.put(R.id.tv_daily_deduction_desc, 9);
        sViewsWithIds.put(R.id.tv_daily_deduction, 10);
        sViewsWithIds.put(R.id.tv_actual_commission_desc, 11);
        sViewsWithIds.put(R.id.tv_actual_commission, 12);
        sViewsWithIds.put(R.id.tv_related_count, 13);
        sViewsWithIds.put(R.id.ll_related_container, 14);
        sViewsWithIds.put(R.id.tv_final_commission, 15);
    }

    public PopCommissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopCommissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order of the superclass, not slot order. For
        // example, llRelatedContainer is slot 14 but is passed second, and tvTipMessage is slot 6
        // but is passed last.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        // Clears the root LinearLayout's tag before setRootTag attaches this binding to the root.
        llRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so that executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the synchronized block keeps it consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
