/*
 * Connects the views of the appointment history layout to named fields. The public constructor
 * asks mapBindings to gather the views into an array, using the id-to-slot table built in the
 * static block, and hands the slots to the superclass constructor. A dirty-flag field tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it. The activity variable is only stored and is never
 * pushed into any view, so a rebind changes nothing on screen.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentHistoryActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAppointmentHistoryBindingImpl extends ActivityAppointmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, starting at 1, because slot 0 holds
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.llyt_appointment_filter, 3);
        sViewsWithIds.put(R.id.tv_appointment_filter, 4);
        sViewsWithIds.put(R.id.srlyt_content, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppointmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: the root at 0 plus the six ids mapped to 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TabLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // The root's tag is cleared first, and setRootTag then attaches this binding to root so
        // the binding can later be found from the view.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method reads or writes the flag under the instance lock, so a set from one thread
        // and a rebind on another see the same value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the value set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observable fields (the superclass got a local field count of 0), so there
        // is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and a value of the wrong type throws
        // ClassCastException here. Any other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setActivity((AppointmentHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AppointmentHistoryActivity Activity) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all pending flags without touching any view.
            this.mDirtyFlags = 0L;
        }
    }
}
