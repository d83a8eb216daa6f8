/*
 * Concrete binding for the appointment-form layout: one tree walk fills 27 slots, the slots become
 * the typed view fields, and a dirty-flag word drives the rebind cycle. The activity and viewModel
 * variables are stored by their setters, but executeBindings evaluates nothing. So neither value
 * ever reaches a view, and a rebind only marks the binding clean.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityAppointmentFormBindingImpl extends ActivityAppointmentFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, so the ids
        // fill slots 1 to 26 and no id-less view is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_img, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_left_tv, 5);
        sViewsWithIds.put(R.id.btn_to_appointment_history, 6);
        sViewsWithIds.put(R.id.btn_to_appointment_settings, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.llyt_date_selector, 9);
        sViewsWithIds.put(R.id.tv_pre_day, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_after_day, 12);
        sViewsWithIds.put(R.id.llyt_week_days, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.table_container_hint, 16);
        sViewsWithIds.put(R.id.tv_pending, 17);
        sViewsWithIds.put(R.id.tv_arrived, 18);
        sViewsWithIds.put(R.id.tv_completed, 19);
        sViewsWithIds.put(R.id.tv_canceled, 20);
        sViewsWithIds.put(R.id.dataGridView, 21);
        sViewsWithIds.put(R.id.llyt_no_data, 22);
        sViewsWithIds.put(R.id.tv_hint_text, 23);
        sViewsWithIds.put(R.id.tv_hint_button, 24);
        sViewsWithIds.put(R.id.llyt_add_appointment, 25);
        sViewsWithIds.put(R.id.llyt_appointment_detail, 26);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAppointmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-seven slots: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order;
        // for example, btnBack is slot 4 and btnLeftTv slot 5, while the root ConstraintLayout at
        // slot 0 arrives thirteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentDataGridView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's binding tag now that the view has been located.
        this.llytMain.setTag(null);
        // Attaches this binding to the root view so a later lookup from it finds this instance.
        setRootTag(root);
        // Called last, so the first rebind request sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough, since hasPendingBindings tests only for zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable, 4 that of "viewModel"
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.appointment.AppointmentFormActivity) variable);
        }
        else if (4 == variableId) {
            // The cast throws ClassCastException if variable is not an AppointmentViewModel; null
            // passes through.
            setViewModel((com.synolix.microcard_shop.model.AppointmentViewModel) variable);
        }
        else {
            // Any other id returns false and leaves both variables untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.appointment.AppointmentFormActivity Activity) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.AppointmentViewModel ViewModel) {
        // As with setActivity, the value is stored without scheduling a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
