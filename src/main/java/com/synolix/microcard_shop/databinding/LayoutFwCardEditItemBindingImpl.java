/*
 * Concrete binding for the card edit item layout. The public constructor maps sixteen views into
 * an array, slot 0 being the root LinearLayout and slots 1 to 15 the views registered in
 * sViewsWithIds. It passes all sixteen to the superclass in that constructor's parameter order and
 * then marks the binding dirty. No variables are bound, so mDirtyFlags, guarded by the instance
 * lock, is the only state that changes after construction.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutFwCardEditItemBindingImpl extends LayoutFwCardEditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the layout order, from the card icon to the add-staff row; slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(R.id.iv_card_icon, 1);
        sViewsWithIds.put(R.id.tv_card_name, 2);
        sViewsWithIds.put(R.id.tv_card_flow_type, 3);
        sViewsWithIds.put(R.id.llyt_recharge_amount, 4);
        sViewsWithIds.put(R.id.tv_recharge_amount, 5);
        sViewsWithIds.put(R.id.llyt_bonus_amount, 6);
        sViewsWithIds.put(R.id.tv_bonus_amount, 7);
        sViewsWithIds.put(R.id.llyt_applicable_items, 8);
        sViewsWithIds.put(R.id.tv_applicable_items, 9);
        sViewsWithIds.put(R.id.llyt_number_of_recharges, 10);
        sViewsWithIds.put(R.id.tv_number_of_recharges, 11);
        sViewsWithIds.put(R.id.ll_package_fw, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.ll_staff_list, 14);
        sViewsWithIds.put(R.id.ll_add_staff, 15);
    }

    public LayoutFwCardEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutFwCardEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 15 (ll_add_staff) is the second view argument and slot 0, the root, is the seventh. Each
        // cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // llytMain holds slot 0, the root; its tag is cleared after mapping, and setRootTag then
        // associates the root with this binding.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, because there are no variables with their own
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions; clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
