/*
 * Fills the attendance address edit binding from an inflated view tree. A static table maps nine
 * view ids to slots 1 to 9, mapBindings collects the views into a ten-slot array, and the private
 * constructor casts each slot into the superclass fields. The view at slot 1 is wrapped in its own
 * LayoutBottomBtnBinding. A synchronized long of dirty flags tells hasPendingBindings whether
 * invalidateAll has run since the last executeBindings.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.checkIn.AttendanceAddressEditActivity;

public class ActivityAttendanceAddressEditBindingImpl extends ActivityAttendanceAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are the indices the private constructor reads. Slot 0 is left for the
     * root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.tv_current_location_title, 3);
        sViewsWithIds.put(R.id.tv_relocate, 4);
        sViewsWithIds.put(R.id.div, 5);
        sViewsWithIds.put(R.id.tv_current_location_name, 6);
        sViewsWithIds.put(R.id.tv_current_location_address, 7);
        sViewsWithIds.put(R.id.ll_range, 8);
        sViewsWithIds.put(R.id.rv_range, 9);
    }
    /**
     * -1 marks every bit dirty, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttendanceAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAttendanceAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. When slot 1 is null, LayoutBottomBtnBinding.bind is
        // skipped and layoutBottomBtn receives null. Otherwise the included root view is wrapped
        // in its own binding.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
                , (android.view.View) bindings[5]
                , bindings[1] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Removes the lookup tag from the root, registers this binding on it with setRootTag, and
        // then schedules the first rebind.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any flag bit is still set, for example the value 2 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reads the activity, so a rebind only resets the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit for the activity variable. requestRebind then arranges for
            // executeBindings to run.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is recognised. A value of the wrong type throws ClassCastException, and other
        // ids return false.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.checkIn.AttendanceAddressEditActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AttendanceAddressEditActivity Activity) {
        // Stores the reference without marking it dirty or requesting a rebind.
        this.activity = Activity;
    }

}
