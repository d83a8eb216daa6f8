/*
 * Concrete binding for tab_item_2. The public constructor turns the inflated tree into an array
 * with ViewDataBinding.mapBindings, using sViewsWithIds to give each view with an id its own slot.
 * The private constructor then hands slots 1 to 3 to the parent fields. With no variables or
 * observed fields, the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears mDirtyFlags. That field is read and written under the instance lock by each method that
 * uses it.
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

public class TabItem2BindingImpl extends TabItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is reserved for the root, so tab_text,
        // tab_badge and tab_line take 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_text, 1);
        sViewsWithIds.put(R.id.tab_badge, 2);
        sViewsWithIds.put(R.id.tab_line, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting with all bits set makes hasPendingBindings true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public TabItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; this matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        // bindings[0] is the layout root
        this.mboundView0 = (LinearLayout) bindings[0];
        
        // Clears the root's own tag. setRootTag then ties this binding to root, so a later bind on
        // the same view can find it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here; hasPendingBindings only checks for a nonzero value.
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
        // Stores nothing and returns true for every variableId.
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
