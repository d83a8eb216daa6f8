/*
 * Fills PopStaffRestTimeBinding from a five-slot array built by mapBindings over the root view,
 * placing each view by the slot numbers in sViewsWithIds. After the superclass stores the views,
 * the constructor tags the root and calls invalidateAll, so the first rebind is pending. With no
 * bound variables, executeBindings merely clears the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PopStaffRestTimeBindingImpl extends PopStaffRestTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4; slot 0, not listed, is the root LinearLayout.
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.tv_staff_name, 3);
        sViewsWithIds.put(R.id.rv_rest_time, 4);
    }
    private long mDirtyFlags = -1L;

    public PopStaffRestTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopStaffRestTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvRestTime reads slot 4 and tvStaffName reads slot 3, since arguments follow the
        // superclass order. Slot 1 is wrapped as the bottom-button binding, or stays null.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[2]
            , bindings[1] != null ? LayoutBottomBtnBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.llytRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
