/*
 * Concrete binding for the project layout. It maps the layout's views into a seventeen-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 16 are the id'd views. The parent receives them
 * in its name-ordered parameter list. The layout binds no variables, so the dirty flag only tracks
 * whether a rebind is pending and is cleared when bindings run.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public class LayoutFwProjectBindingImpl extends LayoutFwProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order the ids are listed, after slot 0 for the root. That
        // gives 16 ids and an array of 17, matching the size passed to mapBindings. Adding or
        // moving an id needs the size and the constructor's indices updated together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_icon, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_binding, 5);
        sViewsWithIds.put(R.id.iv_project_delete, 6);
        sViewsWithIds.put(R.id.tv_real_price_text, 7);
        sViewsWithIds.put(R.id.tv_real_price, 8);
        sViewsWithIds.put(R.id.view_select_vip_card, 9);
        sViewsWithIds.put(R.id.ll_select_vip_card, 10);
        sViewsWithIds.put(R.id.tv_card_name, 11);
        sViewsWithIds.put(R.id.ll_staff_list, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.ll_add_staff, 14);
        sViewsWithIds.put(R.id.ll_workstations_container, 15);
        sViewsWithIds.put(R.id.rv_workstations, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutFwProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is one slot for the root plus the 16 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutFwProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id table, not the parameter order. For example, the third argument,
        // ivProjectDelete, reads bindings[6] because R.id.iv_project_delete was given slot 6. The
        // last argument reads bindings[9], the view_select_vip_card slot.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[9]
            );
        // Slot 0 is the root, which has no id entry in the table, so it is kept here rather than
        // passed up.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules a rebind, so hasPendingBindings reports true
        // until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single dirty bit this binding uses, and any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
