/*
 * Implements the business analysis binding: it maps the inflated layout's views into fields and
 * wires five text views to click handlers on the bound activity. Construction locates the views,
 * clears their lookup tags, and calls invalidateAll so that a first pass runs. Changes are tracked
 * as bits in mDirtyFlags, which the setters and executeBindings share under a lock on this: bit
 * 0x1 marks a new activity and bit 0x2 a full invalidation. executeBindings takes and clears the
 * bits; if either was set, it points every listener at the current activity, or removes all
 * listeners when the activity is null.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityBusinessAnalysisBindingImpl extends ActivityBusinessAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that are found by id to their slots in the bindings array. Slots 0 to 5
        // hold the root and the five clickable text views, which are located separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityAfterMonthAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, one per clickable text view. Each is created on first use in
     * executeBindings and then reused on later passes; only its target activity is replaced.
     */
    private OnClickListenerImpl1 mActivityDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityPreMonthAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityAfterDayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityPreDayAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityBusinessAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 5, plus the three ids mapped in sViewsWithIds (6 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 1 is tvPreMonth, 2 is tvPreDay, 3 is tvDate, 4 is tvAfterDay and 5
        // is tvAfterMonth. A wrong index would cast the wrong view or give a listener to the wrong
        // text view. The local field count is 0 because no observable fields are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tags that let mapBindings locate these views, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvAfterDay.setTag(null);
        this.tvAfterMonth.setTag(null);
        this.tvDate.setTag(null);
        this.tvPreDay.setTag(null);
        this.tvPreMonth.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the invalidate bit and requests the first pass. That pass runs even if setActivity
        // is never called, and in that case it leaves the views with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
            // mask in executeBindings. During construction this also replaces the initial -1L.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable. Any other id returns false, telling the caller that this
        // binding has no such variable.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // ORs in bit 0 so that a pending invalidation is kept. For example, right after
            // construction the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1 before scheduling the rebind that applies the new
        // activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this pass then
            // sets fresh bits and causes another pass, rather than its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity activity = this.activity;
        android.view.View.OnClickListener activityAfterMonthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityPreMonthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityAfterDayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityPreDayAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the activity bit and the invalidate bit; with neither set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity the five locals stay null, so the write step below removes the
            // click listeners from all five views.
            if (activity != null) {
                // reuse the cached listeners, bound to the current activity
                activityAfterMonthAndroidViewViewOnClickListener = (((mActivityAfterMonthAndroidViewViewOnClickListener == null) ? (mActivityAfterMonthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityAfterMonthAndroidViewViewOnClickListener).setValue(activity));
                activityDateAndroidViewViewOnClickListener = (((mActivityDateAndroidViewViewOnClickListener == null) ? (mActivityDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityDateAndroidViewViewOnClickListener).setValue(activity));
                activityPreMonthAndroidViewViewOnClickListener = (((mActivityPreMonthAndroidViewViewOnClickListener == null) ? (mActivityPreMonthAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityPreMonthAndroidViewViewOnClickListener).setValue(activity));
                activityAfterDayAndroidViewViewOnClickListener = (((mActivityAfterDayAndroidViewViewOnClickListener == null) ? (mActivityAfterDayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityAfterDayAndroidViewViewOnClickListener).setValue(activity));
                activityPreDayAndroidViewViewOnClickListener = (((mActivityPreDayAndroidViewViewOnClickListener == null) ? (mActivityPreDayAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityPreDayAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // write
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text view gets the handler for its own action; for example, tvPreDay calls
            // preDay and tvAfterMonth calls afterMonth on the activity.
            this.tvAfterDay.setOnClickListener(activityAfterDayAndroidViewViewOnClickListener);
            this.tvAfterMonth.setOnClickListener(activityAfterMonthAndroidViewViewOnClickListener);
            this.tvDate.setOnClickListener(activityDateAndroidViewViewOnClickListener);
            this.tvPreDay.setOnClickListener(activityPreDayAndroidViewViewOnClickListener);
            this.tvPreMonth.setOnClickListener(activityPreMonthAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value;
        /**
         * Returns null when given null, so the caller can register no listener at all. onClick
         * relies on value being non-null.
         */
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the activity's afterMonth handler.
            value.afterMonth(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue: returns null for a null activity,
         * otherwise this.
         */
        public OnClickListenerImpl1 setValue(com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the activity's date handler.
            value.date(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value;
        public OnClickListenerImpl2 setValue(com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the activity's preMonth handler.
            value.preMonth(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value;
        public OnClickListenerImpl3 setValue(com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the activity's afterDay handler.
            value.afterDay(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value;
        public OnClickListenerImpl4 setValue(com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the activity's preDay handler.
            value.preDay(view);
        }
    }

}
