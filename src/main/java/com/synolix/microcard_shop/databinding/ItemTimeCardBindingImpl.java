/*
 * Concrete binding for the time-card row with no variables. mapBindings fills a nine-slot array
 * with the root in slot 0 and the eight id-listed views in slots 1 to 8, and the private
 * constructor forwards them to ItemTimeCardBinding, tags the root and requests the first bind.
 * mDirtyFlags, guarded by the object lock, is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ItemTimeCardBindingImpl extends ItemTimeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the listing order here; fl_add takes 8, the highest, which is why
        // mapBindings gets a size of 9.
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name_item, 2);
        sViewsWithIds.put(R.id.tv_times_info, 3);
        sViewsWithIds.put(R.id.tv_expire_info, 4);
        sViewsWithIds.put(R.id.fl_reduce, 5);
        sViewsWithIds.put(R.id.iv_group_list_item_count_reduce, 6);
        sViewsWithIds.put(R.id.tv_group_list_item_count_num, 7);
        sViewsWithIds.put(R.id.fl_add, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTimeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTimeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants flAdd, flReduce, ivGroupListItemCountReduce, ivProduct, tvExpireInfo,
        // tvGroupListItemCountNum, tvProductNameItem, tvTimesInfo, so the slots arrive as 8, 5, 6,
        // 1, 4, 7, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root during mapping once the view has been captured.
        this.mboundView0.setTag(null);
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
                // Any nonzero value counts as pending, including the initial all-ones value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
