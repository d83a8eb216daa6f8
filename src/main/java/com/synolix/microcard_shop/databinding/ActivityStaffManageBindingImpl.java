/*
 * Connects the staff-management layout to the binding framework without any expression-driven
 * updates. The constructor collects an 8-slot array of views and passes the title, the
 * bottom-button binding, the list and the refresh layout to the parent. It keeps the root, two
 * containers and the binding of an included status view for itself. The dirty-flag methods follow
 * the same pattern as the other bindings. However, executeBindings only clears the flags and
 * setActivity only stores the reference, so neither one ever changes a view.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityStaffManageBindingImpl extends ActivityStaffManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by id. Slots 0 to 3 are the root, two containers and the included
        // status view, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.srlyt_content, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The binding for an included status view. It is null when slot 3 held no view, so any use
     * must check for null first.
     */
    @Nullable
    private final com.dorralor.common.databinding.ViewStatusBinding mboundView21;

    public ActivityStaffManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, since the highest mapped index is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStaffManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots to the order the parent constructor expects; slot 4 becomes a
        // LayoutBottomBtnBinding only when the view exists, otherwise null.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , bindings[4] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Wraps slot 3 in the status view's binding only when that view was found.
        this.mboundView21 = bindings[3] != null ? com.dorralor.common.databinding.ViewStatusBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Requests a bind at once; with nothing to bind, its only effect is to clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Here it only means a bind is pending until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is routed to setActivity, and every other id returns false; the cast throws
        // ClassCastException for a non-StaffManageActivity object.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.StaffManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.StaffManageActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because no
        // view is bound to it.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole bind here; afterwards, hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
