/*
 * Binds a pop-up layout whose LinearLayout root holds a title bar, an included bottom-button bar
 * and a RecyclerView. The public constructor has mapBindings walk the root view and fill a
 * four-slot array, placing each view by sViewsWithIds. The private constructor hands those slots
 * to the superclass fields. There are no bound variables, so the dirty flag only records that a
 * rebind was requested and not yet run.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PopSelectVipCardBindingImpl extends PopSelectVipCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is not listed and holds the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit
     * this layout uses.
     */
    private long mDirtyFlags = -1L;

    public PopSelectVipCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopSelectVipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange never has work; slot 1 is
        // wrapped as the included bottom-button binding, or becomes null when no view filled it.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[2]
            , bindings[1] != null ? LayoutBottomBtnBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on root so a later lookup on
        // that view finds this instance.
        this.llRoot.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flag is the whole rebind and
            // hasPendingBindings reports false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
