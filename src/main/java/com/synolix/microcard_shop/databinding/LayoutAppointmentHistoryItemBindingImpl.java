/*
 * Concrete binding for the appointment-history card: the static table assigns fifteen child ids to
 * slots 1 to 15, mapBindings fills a sixteen-slot array whose slot 0 is the root CardView, and the
 * private constructor casts each slot into the superclass fields. No variables or observed fields
 * exist, so binding passes only reset the dirty-flag word kept under the instance lock.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutAppointmentHistoryItemBindingImpl extends LayoutAppointmentHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clyt_main, 1);
        sViewsWithIds.put(R.id.iv_appointment_state, 2);
        sViewsWithIds.put(R.id.upperPart, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_customer_name, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.lowerPart, 8);
        sViewsWithIds.put(R.id.tv_appoint_employees, 9);
        sViewsWithIds.put(R.id.tv_appoint_project, 10);
        sViewsWithIds.put(R.id.tv_appoint_time, 11);
        sViewsWithIds.put(R.id.llyt_btns, 12);
        sViewsWithIds.put(R.id.tv_btn_one, 13);
        sViewsWithIds.put(R.id.tv_btn_two, 14);
        sViewsWithIds.put(R.id.tv_btn_three, 15);
    }

    public LayoutAppointmentHistoryItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 16 is the root slot plus the fifteen mapped ids.
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 marks a change so hasPendingBindings turns true, and requestRebind then
            // schedules a binding pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private LayoutAppointmentHistoryItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example divider
        // comes from slot 7 in third position, and tvBtnThree from slot 15 is passed before
        // tvBtnTwo from slot 14.
        super(component, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[1], (View) bindings[7], (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[3]);
        // The root is the CardView in slot 0; its tag is cleared, then setRootTag ties this
        // binding to root.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
