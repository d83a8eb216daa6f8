/*
 * Concrete binding for layout_double_rv with no variables and no observed fields, so its work is
 * limited to locating views and keeping a dirty flag. The public constructor has the runtime walk
 * the view tree once, filling a 7-slot array using the indexes in sViewsWithIds. The private
 * constructor then hands those slots to the superclass as typed views. executeBindings has nothing
 * to apply and only clears the flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutDoubleRvBindingImpl extends LayoutDoubleRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which
        // is passed on as llytRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_menu, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.right_menu, 3);
        sViewsWithIds.put(R.id.llyt_no_data, 4);
        sViewsWithIds.put(R.id.tv_hint_text, 5);
        sViewsWithIds.put(R.id.tv_hint_button, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true from construction until executeBindings()
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutDoubleRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDoubleRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag, which the runtime reads while mapping views; setRootTag
        // then ties this binding to the root.
        this.llytRv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs on a later
        // frame.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0x0L) {
                    return true;
                }
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is enough, since no individual field bits
                // exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is reported as accepted and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
