/*
 * Concrete binding for layout_project_list_item_2. It finds the layout's views once through
 * ViewDataBinding.mapBindings, passes them to the parent constructor, and keeps pending work in a
 * dirty-flag word. The layout declares no variables or observed fields, so executeBindings only
 * resets the flags. invalidateAll sets one bit and requests a rebind, and hasPendingBindings stays
 * true until that rebind has run.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutProjectListItem2BindingImpl extends LayoutProjectListItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_life_product, 1);
        sViewsWithIds.put(R.id.iv_item_life_product, 2);
        sViewsWithIds.put(R.id.tv_item_life_product_name, 3);
        sViewsWithIds.put(R.id.tv_item_life_product_money, 4);
        sViewsWithIds.put(R.id.iv_cb, 5);
        sViewsWithIds.put(R.id.div, 6);
    }

    public LayoutProjectListItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes that array: the root plus the six IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProjectListItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: R.id.iv_cb maps to 5, so bindings[5] becomes ivCb, and
        // R.id.div maps to 6, so bindings[6] becomes div. bindings[0], the root, becomes
        // rightDishItem.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (View) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's tag after mapBindings has used it; setRootTag then stores this binding
        // on the root so it can be found from the view.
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
     * Starts with all bits set, but the constructor's invalidateAll call changes it to 0x1L, so a
     * new binding reports pending work until executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
