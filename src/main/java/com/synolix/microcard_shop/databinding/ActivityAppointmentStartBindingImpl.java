/*
 * Connects the appointment start layout to the typed view fields declared in
 * ActivityAppointmentStartBinding. The static id table assigns each view id a slot in the array
 * that mapBindings fills from the inflated view tree. The private constructor then casts each slot
 * into the matching field. A single long of dirty flags, guarded by synchronized blocks, records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it. The activity
 * variable is stored but no view reads it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityAppointmentStartBindingImpl extends ActivityAppointmentStartBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 18 here must match the indices the private constructor reads. Slot 0 is missing
     * because it holds the root RelativeLayout, which mapBindings finds by its layout tag rather
     * than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_to_get_vip, 2);
        sViewsWithIds.put(R.id.et_customer_name, 3);
        sViewsWithIds.put(R.id.et_phone_number, 4);
        sViewsWithIds.put(R.id.rv_service_project, 5);
        sViewsWithIds.put(R.id.rv_day_select, 6);
        sViewsWithIds.put(R.id.ll_mid_time, 7);
        sViewsWithIds.put(R.id.tv_time_morning, 8);
        sViewsWithIds.put(R.id.view_morning_mid, 9);
        sViewsWithIds.put(R.id.tv_time_after, 10);
        sViewsWithIds.put(R.id.view_after_mid, 11);
        sViewsWithIds.put(R.id.tv_time_night, 12);
        sViewsWithIds.put(R.id.rv_time_info_select, 13);
        sViewsWithIds.put(R.id.tv_empty_view_holiday, 14);
        sViewsWithIds.put(R.id.rv_select_employee, 15);
        sViewsWithIds.put(R.id.edit_appointment_note, 16);
        sViewsWithIds.put(R.id.tv_edit_size, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
    }
    /**
     * Starts with every bit set (-1), so the binding counts as pending until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppointmentStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slot 0 plus the 18 ids in sViewsWithIds. Adding an id to the table
        // means raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAppointmentStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle. Each
        // cast follows the view type in the layout, so a type changed there fails here with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[18]
                , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
        );
        // Clears the tag mapBindings used to locate the root. setRootTag then attaches this
        // binding to the root view, and invalidateAll must come last so the first rebind sees
        // fully assigned fields.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means an invalidation has not been applied yet, for example right after
            // construction, when invalidateAll has left the value 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on the activity, so applying a rebind comes down to clearing the
            // flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 stands for the single variable. Setting it and then calling
            // requestRebind schedules executeBindings.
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
        // Id 1 is the only variable accepted. The cast throws ClassCastException for a value of
        // another type, and any other id returns false without changing state.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.appointment.AppointmentNewStartActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.appointment.AppointmentNewStartActivity Activity) {
        // Only keeps the reference. No flag is set and no rebind is requested.
        this.activity = Activity;
    }

}
