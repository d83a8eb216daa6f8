/*
 * Builds the staff-settings binding from an inflated view tree. The public constructor fills a
 * six-slot array with mapBindings using the id table. The private constructor casts each slot into
 * the superclass fields, then tags the root and queues the first pass. A lock-guarded dirty flag
 * links invalidateAll, hasPendingBindings and executeBindings. The stored activity is not read by
 * any view update here.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityAppointmentStaffSettingsBindingImpl extends ActivityAppointmentStaffSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5. Slot 0, the root LinearLayout, is absent from this table and is
        // located by mapBindings through its tag.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.nested_scrollview, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_staff_name, 4);
        sViewsWithIds.put(R.id.switch_compat, 5);
    }
    /**
     * Starts fully set, so the binding is pending before invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppointmentStaffSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5; for example, R.id.switch_compat is slot 5 and becomes
        // switchCompat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentStaffSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: switchCompat takes slot 5 before tvStaffName
        // takes slot 4. A mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root layout, then records this binding
        // on the root.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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
        // Only id 1 sets the activity; any other id returns false.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.appointment.AppointmentStaffSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.appointment.AppointmentStaffSettingsActivity Activity) {
        // Plain assignment with no dirty flag and no rebind request.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and updates no view.
            mDirtyFlags = 0;
        }
    }
}
