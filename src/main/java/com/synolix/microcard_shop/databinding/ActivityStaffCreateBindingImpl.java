/*
 * Wires the staff-creation layout to its StaffCreateActivity. The constructor collects the
 * inflated tree into 25 view slots, hands the named widgets to the parent class and keeps four
 * unnamed container views for itself. A long of dirty bits records what must be refreshed:
 * setActivity sets 0x1 and invalidateAll sets 0x2. When a rebind runs, executeBindings takes and
 * clears those bits under the object lock. It then gives two of the containers click listeners
 * that forward to the activity's position and birthday methods. The two listener objects are
 * cached and re-pointed at the current activity instead of being recreated.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffCreateActivity;

public class ActivityStaffCreateBindingImpl extends ActivityStaffCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each named view id to its slot in the bindings array. Slots 0 to 3 are not listed
        // because the constructor reads them directly as the root and three containers, so 24 is
        // the highest index and the array needs 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.recycler_head_img, 6);
        sViewsWithIds.put(R.id.iv_personal_image, 7);
        sViewsWithIds.put(R.id.tv_staff_head, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.tv_switch_compat_hint, 11);
        sViewsWithIds.put(R.id.switch_compat, 12);
        sViewsWithIds.put(R.id.tv_position, 13);
        sViewsWithIds.put(R.id.rg_status, 14);
        sViewsWithIds.put(R.id.rb_status_job, 15);
        sViewsWithIds.put(R.id.rb_status_quit, 16);
        sViewsWithIds.put(R.id.et_staff_num, 17);
        sViewsWithIds.put(R.id.rg_sex, 18);
        sViewsWithIds.put(R.id.rb_sex_man, 19);
        sViewsWithIds.put(R.id.rb_sex_woman, 20);
        sViewsWithIds.put(R.id.et_basic_salary, 21);
        sViewsWithIds.put(R.id.tv_birthday, 22);
        sViewsWithIds.put(R.id.et_remark, 23);
        sViewsWithIds.put(R.id.tv_remark_count, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The container whose clicks reach the activity's position method once an activity is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The container whose clicks reach the activity's birthday method.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private ActivityStaffCreateBindingImpl.OnClickListenerImpl mActivityPositionAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, created on the first bind that has an activity and reused
     * afterwards; the position listener is declared just above this one.
     */
    private ActivityStaffCreateBindingImpl.OnClickListenerImpl1 mActivityBirthdayAndroidViewViewOnClickListener;

    public ActivityStaffCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a 25-slot array using the id table above, then
        // continues in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityStaffCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the order the parent constructor expects, and
        // passes 0 as the local field count. Slot 4 is wrapped in its own LayoutBottomBtnBinding
        // only when the view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (com.synolix.microcard_shop.ui.newvip.widget.CircleTextView) bindings[7]
            , bindings[4] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears this view's tag after mapping, as is done for the other three containers.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first bind right away, so the listeners are applied even before setActivity
        // is called; with no activity, both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the bits instead of ORing them, which drops a pending
                // 0x1. executeBindings tests both bits with the mask 0x3, so the full refresh
                // still covers that change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value the field has
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the same id setActivity passes to notifyPropertyChanged, is accepted; any
        // other id returns false and changes nothing. The cast throws ClassCastException for an
        // object that is not a StaffCreateActivity.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.StaffCreateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.StaffCreateActivity Activity) {
        // Stores the reference before setting bit 0x1, so the rebind requested below reads the new
        // activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the parent was given a local field count of 0, so no
        // observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setActivity call that arrives
            // during the bind therefore sets a fresh bit and gets another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.synolix.microcard_shop.ui.activity.StaffCreateActivity activity = this.activity;
        // Both listeners default to null, so with no activity the containers receive null
        // listeners and drop any earlier click handling.
        android.view.View.OnClickListener activityPositionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityBirthdayAndroidViewViewOnClickListener = null;

        // Either bit recomputes the listeners. For example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // setValue returns the listener itself for a non-null activity. The cached
                // instance is updated in place, so a new activity replaces the earlier one without
                // a new allocation.
                if (activity != null) {
                    // read activity::position
                    activityPositionAndroidViewViewOnClickListener = (((mActivityPositionAndroidViewViewOnClickListener == null) ? (mActivityPositionAndroidViewViewOnClickListener = new ActivityStaffCreateBindingImpl.OnClickListenerImpl()) : mActivityPositionAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::birthday
                    activityBirthdayAndroidViewViewOnClickListener = (((mActivityBirthdayAndroidViewViewOnClickListener == null) ? (mActivityBirthdayAndroidViewViewOnClickListener = new ActivityStaffCreateBindingImpl.OnClickListenerImpl1()) : mActivityBirthdayAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both containers are set in the same pass, so they always forward to the same
            // activity.
            this.mboundView2.setOnClickListener(activityPositionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityBirthdayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StaffCreateActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener
         * and clear it. onClick calls value directly, and in this class it is only installed after
         * a non-null activity has been stored.
         */
        public OnClickListenerImpl setValue(StaffCreateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's position method.
            value.position(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StaffCreateActivity value;
        public OnClickListenerImpl1 setValue(StaffCreateActivity value) {
            // Same contract as the position listener: the result is null for a null activity,
            // otherwise this same instance.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's birthday method.
            value.birthday(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
