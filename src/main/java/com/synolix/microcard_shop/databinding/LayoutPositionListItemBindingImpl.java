/*
 * Concrete binding for layout_position_list_item. It finds the layout's views once through
 * ViewDataBinding.mapBindings and hands them to the parent constructor. It then tracks pending
 * work in one dirty-flag word. The layout has no variables or observed fields, so executeBindings
 * only clears the flags, and invalidateAll sets one bit and requests a rebind. As a result,
 * hasPendingBindings reports true until that rebind has run.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutPositionListItemBindingImpl extends LayoutPositionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_position_name, 1);
        sViewsWithIds.put(R.id.tv_item_position_code, 2);
        sViewsWithIds.put(R.id.tv_item_position_phone, 3);
        sViewsWithIds.put(R.id.iv_select_icon, 4);
    }

    public LayoutPositionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes that array: the root plus the four IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPositionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: R.id.tv_item_position_name maps to 1, so bindings[1] becomes
        // tvItemPositionName, while bindings[0], the root, becomes rightDishItem.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the root's tag once mapBindings has read the views; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.rightDishItem.setTag(null);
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
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x1L,
     * so a new binding reports pending work until executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
