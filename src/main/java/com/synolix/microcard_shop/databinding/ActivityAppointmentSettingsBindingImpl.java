/*
 * Connects the appointment-settings layout to typed view references and an activity variable. The
 * public constructor walks the inflated view tree with mapBindings into an eight-slot array keyed
 * by sViewsWithIds. The private constructor then casts each slot into the superclass fields. A
 * dirty-flag long, guarded by the instance lock, records pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. executeBindings writes nothing to the
 * views; it only clears the flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityAppointmentSettingsBindingImpl extends ActivityAppointmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed, so
        // mapBindings locates those two views through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 2);
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tv_project_name, 5);
        sViewsWithIds.put(R.id.switch_compat, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to a single flag.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAppointmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 through 7; for example, R.id.rv is stored at slot 7
        // and later cast to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and a slot holding
        // another view type throws ClassCastException. Slot 2 is the root of an included layout,
        // wrapped with LayoutBottomBtnBinding.bind, or null when that view is absent.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
            , (bindings[2] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view, and likewise for the slot 1 view
        // below.
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root returns this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Only variable id 1 is accepted. A non-matching object type throws ClassCastException,
        // while null passes the cast and clears the activity. Any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.appointment.AppointmentSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.appointment.AppointmentSettingsActivity Activity) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the superclass was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
