/*
 * Fills the attendance setting binding from its inflated views. The id table assigns four views to
 * slots 1 to 4, mapBindings gathers them into a five-slot array, and the private constructor casts
 * each slot into the superclass fields. Slot 1 is wrapped as a LayoutBottomBtnBinding. A
 * synchronized dirty flag links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.checkIn.AttendanceSettingActivity;

public class ActivityAttendanceSettingBindingImpl extends ActivityAttendanceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These indices must match the ones read in the private constructor. Slot 0 is taken by the
     * root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.customTabLayout, 3);
        sViewsWithIds.put(R.id.rv_attendance_setting, 4);
    }
    /**
     * All bits are set at first, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttendanceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAttendanceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at slot 1 is missing, layoutBottomBtn is null instead of a wrapped included
        // binding.
        super(bindingComponent, root, 0
                , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
                , (com.synolix.microcard_shop.widget.custom.CustomTabLayout) bindings[3]
                , bindings[1] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Clears the root's lookup tag, attaches this binding to the root, and then invalidates so
        // the first rebind runs once the fields are set.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the activity, so a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the activity bit (value 2) dirty and asks for a rebind.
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
        // Accepts id 1 only, casting the value to AttendanceSettingActivity. Other ids return
        // false.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.checkIn.AttendanceSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AttendanceSettingActivity Activity) {
        // Keeps the reference only. Nothing is marked dirty and no rebind is requested.
        this.activity = Activity;
    }

}
