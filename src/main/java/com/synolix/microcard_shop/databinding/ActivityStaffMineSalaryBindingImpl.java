/*
 * Binds the staff salary screen's views and sends clicks on tvDate to the activity's date method.
 * The constructor maps the inflated views into a seven-slot array, tags the bound views and calls
 * invalidateAll(), which sets dirty flag 1 and requests a rebind. setActivity() stores the
 * activity, sets flag 0 and requests a rebind as well. executeBindings() then takes and clears the
 * flags under the instance lock. If either flag is set, it attaches one reused OnClickListenerImpl
 * that wraps the activity, or null when no activity is set.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityStaffMineSalaryBindingImpl extends ActivityStaffMineSalaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private OnClickListenerImpl mActivityDateAndroidViewViewOnClickListener;
    /**
     * All bits set, so the binding counts as pending until the first pass of executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression get slots 2 to 6 in the bindings array. Slots 0 and 1
        // hold the root LinearLayout and tvDate, which are found through their tags instead.
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_salary_month, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }


    public ActivityStaffMineSalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array: slots 0 to 6, where 6 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStaffMineSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, so each cast picks the slot for
        // that view; for example, llytMain comes from slot 0, the root. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root and tvDate were found by their tags, so those lookup tags are cleared once
        // mapping is done.
        this.llytMain.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings(), so the tvDate listener is set up even if
        // no activity is ever set; in that case it is set to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with flag 1 only. Because executeBindings() tests 0x3, a full invalidate
            // still re-applies the tvDate listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, the same id that setActivity() passes to
        // notifyPropertyChanged(). Any other id returns false.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.StaffMineSalaryActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.StaffMineSalaryActivity Activity) {
        // Order is: store the activity, mark flag 0, notify observers of property 1, then request
        // a rebind so executeBindings() reads the new value.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh flags and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityDateAndroidViewViewOnClickListener = null;
        com.synolix.microcard_shop.ui.activity.StaffMineSalaryActivity activity = this.activity;

        // 0x3 covers both flags, so either a new activity (flag 0) or a full invalidate (flag 1)
        // rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the local stays null, and the step below clears tvDate's
                // listener.
                if (activity != null) {
                    // read activity::date
                    activityDateAndroidViewViewOnClickListener = (((mActivityDateAndroidViewViewOnClickListener == null) ? (mActivityDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityDateAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Example: after setActivity(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // tvDate's click listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDate.setOnClickListener(activityDateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.StaffMineSalaryActivity value;
        /**
         * Returns null for a null activity, so no listener is installed. Otherwise it returns this
         * same instance, which is reused across passes.
         */
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.activity.StaffMineSalaryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's date method.
            this.value.date(arg0); 
        }
    }
    // flag mapping
        // flag 0 (0x1L): activity
        // flag 1 (0x2L): null
    // flag mapping end
}
