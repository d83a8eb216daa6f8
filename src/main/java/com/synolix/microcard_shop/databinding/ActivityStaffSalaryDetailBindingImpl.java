/*
 * Binds the staff salary detail screen: it maps seventeen views from the inflated layout and wires
 * a click on tvDate to the activity's date method. All other views are left for the activity to
 * fill. The constructor clears the lookup tags on the root and tvDate and calls invalidateAll(),
 * which sets flag 1 and requests a rebind; setActivity() stores the activity, sets flag 0 and also
 * requests one. executeBindings() takes and clears the flags under the instance lock. On either
 * flag it attaches a single reused OnClickListenerImpl holding the activity, or removes the
 * listener when the activity is null.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityStaffSalaryDetailBindingImpl extends ActivityStaffSalaryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Reused across passes, so a new activity only swaps the wrapped value instead of creating
     * another listener.
     */
    private OnClickListenerImpl mActivityDateAndroidViewViewOnClickListener;
    /**
     * -1L sets every bit, so hasPendingBindings() reports true until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 16 are views found by id. Slot 0, the root, and slot 1, tvDate, come from
        // tags.
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_staff_name, 4);
        sViewsWithIds.put(R.id.tv_date2, 5);
        sViewsWithIds.put(R.id.tv_performance, 6);
        sViewsWithIds.put(R.id.tv_performance_cash, 7);
        sViewsWithIds.put(R.id.tv_performance_swipe_card, 8);
        sViewsWithIds.put(R.id.tv_performance_project, 9);
        sViewsWithIds.put(R.id.tv_performance_charge_card, 10);
        sViewsWithIds.put(R.id.tv_commission, 11);
        sViewsWithIds.put(R.id.tv_commission_cash, 12);
        sViewsWithIds.put(R.id.tv_commission_swipe_card, 13);
        sViewsWithIds.put(R.id.tv_commission_project, 14);
        sViewsWithIds.put(R.id.tv_commission_charge_card, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }


    public ActivityStaffSalaryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStaffSalaryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow layout order, but the superclass takes views in alphabetical order,
        // so the indices jump; for example, tvCommissionChargeCard is slot 15 and
        // tvPerformanceSwipeCard is slot 8. Changing either order without the other would give
        // views to the wrong fields, or fail a cast when the widget type differs.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.llytMain.setTag(null);
        // tvDate was found by its tag, so that lookup tag is cleared after mapping, like the
        // root's.
        this.tvDate.setTag(null);
        setRootTag(root);
        // Starts the first pass, which sets the tvDate listener; it stays null until an activity
        // is set.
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
            // This sets only flag 1. The 0x3 test in executeBindings() still re-applies the tvDate listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so no field changes are observed.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. The value is cast without a check, so a non-null value of another
        // type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.StaffSalaryDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.StaffSalaryDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity variable changed. The rebind after it
        // schedules executeBindings().
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means hasPendingBindings() turns false only once this pass
            // has taken the pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityDateAndroidViewViewOnClickListener = null;
        com.synolix.microcard_shop.ui.activity.StaffSalaryDetailActivity activity = mActivity;

        // Example: invalidateAll() sets 0x2 and setActivity() adds 0x1. 0x3 & 0x3 is nonzero, so
        // the listener is rebuilt with the current activity.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::date
                    activityDateAndroidViewViewOnClickListener = (((mActivityDateAndroidViewViewOnClickListener == null) ? (mActivityDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityDateAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Set even when the listener is null, which removes any earlier click handler from
            // tvDate.
            this.tvDate.setOnClickListener(activityDateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.StaffSalaryDetailActivity value;
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.activity.StaffSalaryDetailActivity value) {
            this.value = value;
            // Returns null for a null activity so tvDate gets no listener. Otherwise it returns
            // this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvDate view to the activity's date method.
            this.value.date(arg0); 
        }
    }
    // flag mapping
        // flag 0 (0x1L): activity
        // flag 1 (0x2L): null
    // flag mapping end
}
