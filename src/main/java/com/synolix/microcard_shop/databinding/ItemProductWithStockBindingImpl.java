/*
 * Concrete binding for item_product_with_stock. It resolves the ten ID-bearing views into an array
 * by slot number, passes them to the superclass, and tracks pending work in one dirty-flag word.
 * No variables or observable fields are bound, so a rebind has nothing to apply except clearing
 * the flags.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ItemProductWithStockBindingImpl extends ItemProductWithStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so the IDs take slots 1 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name_item, 2);
        sViewsWithIds.put(R.id.tv_product_price_item, 3);
        sViewsWithIds.put(R.id.tv_product_stock_item, 4);
        sViewsWithIds.put(R.id.ll_project_add_view, 5);
        sViewsWithIds.put(R.id.fl_reduce, 6);
        sViewsWithIds.put(R.id.iv_group_list_item_count_reduce, 7);
        sViewsWithIds.put(R.id.tv_group_list_item_count_num, 8);
        sViewsWithIds.put(R.id.fl_add, 9);
        sViewsWithIds.put(R.id.iv_group_list_item_count_add, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemProductWithStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductWithStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not array order. fl_add was mapped to 9 and fl_reduce to
        // 6, so bindings[9] becomes flAdd and bindings[6] becomes flReduce. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view, cast to RelativeLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it sets mDirtyFlags to 1 and asks for a rebind.
        // hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The call reports true for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Executing the bindings only resets the flags. Nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
