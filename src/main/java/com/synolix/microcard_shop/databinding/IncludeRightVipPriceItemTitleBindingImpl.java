/*
 * Concrete binding for include_right_vip_price_item_title with no variables. The constructor uses
 * mapBindings to collect the root into a private field and the four views with ids into the
 * inherited fields, then schedules a binding pass. The dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class IncludeRightVipPriceItemTitleBindingImpl extends IncludeRightVipPriceItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these puts, starting after the root at 0: div 1,
        // right_menu_item 2, title 3, hint 4. Five slots in all, which matches the size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.div, 1);
        sViewsWithIds.put(R.id.right_menu_item, 2);
        sViewsWithIds.put(R.id.tv_right_menu_item_title, 3);
        sViewsWithIds.put(R.id.tv_right_menu_item_hint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeRightVipPriceItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeRightVipPriceItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The hint comes from
        // bindings[4] and the title from bindings[3], because the constructor takes the hint
        // before the title.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits in slot 0 and is held separately, because rightMenuItem is a child (slot
        // 2) and not the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root after the root's own tag is cleared.
        setRootTag(root);
        // The mDirtyFlags initializer (all bits set) has already run once super returned. This
        // call sets the flag to 1 and requests a rebind.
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
            // Any non-zero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
