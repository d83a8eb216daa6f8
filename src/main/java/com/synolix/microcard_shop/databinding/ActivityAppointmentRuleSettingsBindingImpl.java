/*
 * Concrete binding for the appointment rule settings layout. The constructor gathers views into an
 * array through mapBindings, using the static id-to-slot table, and passes the slots to the
 * superclass in parameter order. A dirty flag, guarded by the instance lock, marks pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. The activity is stored but no view is updated from it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentRuleSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityAppointmentRuleSettingsBindingImpl extends ActivityAppointmentRuleSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine ids take slots 1 to 9, and slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.llyt_appointment_time, 2);
        sViewsWithIds.put(R.id.tv_appointment_time, 3);
        sViewsWithIds.put(R.id.llyt_appointment_time_interval, 4);
        sViewsWithIds.put(R.id.tv_appointment_time_interval, 5);
        sViewsWithIds.put(R.id.llyt_appointment_range, 6);
        sViewsWithIds.put(R.id.tv_appointment_range, 7);
        sViewsWithIds.put(R.id.switch_compat, 8);
        sViewsWithIds.put(R.id.rv_rest_time, 9);
    }
    /**
     * All bits set, so the binding counts as pending before any invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppointmentRuleSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root in slot 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentRuleSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the table, not by argument position. For example,
        // llytAppointmentRange is passed second but reads slot 6, and tvAppointmentTime reads slot
        // 3.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (SwitchCompat) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // llytMain is the root in slot 0. Its tag is cleared before setRootTag attaches this
        // binding to root.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Called last, so the requested rebind runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. A wrong type fails the cast, and other ids return false.
        if (1 == variableId) {
            setActivity((AppointmentRuleSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AppointmentRuleSettingsActivity Activity) {
        // Stores the reference without marking dirty or requesting a rebind.
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, so no view changes here.
            this.mDirtyFlags = 0L;
        }
    }
}
