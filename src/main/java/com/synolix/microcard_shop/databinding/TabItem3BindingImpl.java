/*
 * Concrete binding for tab_item_3. The public constructor collects the tree's views into a
 * five-slot array through ViewDataBinding.mapBindings, guided by sViewsWithIds. The private
 * constructor passes slots 1 to 4 to the parent fields and keeps slot 0, the ConstraintLayout
 * root. No variables or observable fields exist, so invalidateAll, requestRebind and
 * executeBindings only set and reset mDirtyFlags. Every access to that field is synchronized on
 * the instance.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class TabItem3BindingImpl extends TabItem3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_icon, 1);
        sViewsWithIds.put(R.id.tv_order_count, 2);
        sViewsWithIds.put(R.id.tab_text, 3);
        sViewsWithIds.put(R.id.tab_line, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at start, so bindings count as pending until executeBindings() resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public TabItem3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabItem3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because there is nothing observable to watch; onFieldChange
        // likewise always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // bindings[0] is the layout root
        this.mboundView0 = (ConstraintLayout) bindings[0];
        
        // Clears the root's tag. setRootTag then links this binding to root, so later bind calls
        // on that view reuse it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind. hasPendingBindings stays true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending, so one bit suffices.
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
        // Keeps no variable and answers true for any variableId.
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
