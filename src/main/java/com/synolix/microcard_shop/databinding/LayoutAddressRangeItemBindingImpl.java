/*
 * Binds an address-range row layout whose root is a LinearLayout holding a divider view, a
 * checkbox and a text view. The static id table and mapBindings place those views into a four-slot
 * array, and the private constructor passes slots 1 to 3 to the superclass. The binding declares
 * no variables or observed fields, so its only state is a dirty-flag word that invalidateAll sets
 * and executeBindings clears, both under the instance lock.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutAddressRangeItemBindingImpl extends LayoutAddressRangeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true before the first
     * binding pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array from mapBindings; the private constructor reads
        // bindings[1], [2] and [3] by these numbers, so both sides must change together.
        sViewsWithIds.put(R.id.div, 1);
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.tv_range_name, 3);
    }

    public LayoutAddressRangeItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is the slot count: slot 0 for the root plus the three ids above.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private LayoutAddressRangeItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CheckBox)bindings[2], (View)bindings[1], (TextView)bindings[3]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
