/*
 * Concrete binding for tab_item_5. The public constructor maps the tree into a two-slot array with
 * ViewDataBinding.mapBindings: slot 0 holds the LinearLayout root and slot 1 holds tab_text. The
 * private constructor passes both slots to the parent. Since nothing is bound, invalidateAll,
 * requestRebind and executeBindings only set and clear mDirtyFlags, guarded by the instance lock.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class TabItem5BindingImpl extends TabItem5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root always occupies slot 0, so only tab_text is listed here.
        sViewsWithIds.put(R.id.tab_text, 1);
    }

    /**
     * All bits set at start; hasPendingBindings stays true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public TabItem5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus tab_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable is watched; onFieldChange always returns false
     * to match.
     */
    private TabItem5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the layout root, exposed as tab
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        
        // Clears the root's tag. setRootTag then records this binding on root so a later bind
        // finds it.
        tab.setTag(null);
        setRootTag(root);
        // Requests the first rebind. hasPendingBindings reports true until executeBindings clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because only a nonzero test is made.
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
        // Holds no variable and returns true for every variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound, so executing the bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
