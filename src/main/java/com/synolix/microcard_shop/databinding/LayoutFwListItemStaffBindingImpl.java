/*
 * Concrete binding for the staff list item. It maps the layout's views into an array once, hands
 * five of them to the parent class by fixed slot, and keeps the root LinearLayout itself. The
 * layout binds no variables or expressions, so the dirty flag only records whether a rebind is
 * pending and is cleared when bindings run.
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

public class LayoutFwListItemStaffBindingImpl extends LayoutFwListItemStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets an array slot, and slot 0 is kept for the root. mapBindings is told 6 slots
        // so that slots 0 through 5 fit, and changing a number here means changing the matching
        // bindings index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_type, 1);
        sViewsWithIds.put(R.id.tv_service_price, 2);
        sViewsWithIds.put(R.id.ll_service_employee, 3);
        sViewsWithIds.put(R.id.tv_service_employee, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutFwListItemStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFwListItemStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast reads the
        // slot assigned above; for example, bindings[5] is the view with R.id.line.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // Marks the bindings dirty and schedules a rebind, so the first executeBindings pass runs
        // and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings. The flag is written
                // under the same lock that executeBindings uses to clear it.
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
        // Returns true for any variable id and never stores the value, because this layout
        // declares no variables.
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
            // There is nothing to write into the views. Zeroing the flag makes hasPendingBindings
            // return false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
