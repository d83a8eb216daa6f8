/*
 * Concrete binding for the tier rule info layout. Construction maps the view tree into an 18-slot
 * array and hands the views to the base class: slots 0 to 2 are views found through their binding
 * tags, and slots 3 to 17 are found through the ids in sViewsWithIds. It then schedules a first
 * rebind. setActivity sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and, if 0x1 or 0x2 was set, installs a click listener on
 * flMoreOptions that calls the activity's openPopupView. Dirty-flag access is synchronized on the
 * binding, while the view updates run outside the lock.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityTierRuleInfoBindingImpl extends ActivityTierRuleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the slot must match the cast in the
        // private constructor. For example, R.id.cv goes to slot 8, which is cast to CardView and
        // passed as cv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_data, 3);
        sViewsWithIds.put(R.id.layout_bottom_btn, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_position_title, 7);
        sViewsWithIds.put(R.id.cv, 8);
        sViewsWithIds.put(R.id.iv_more_icon, 9);
        sViewsWithIds.put(R.id.llyt_content_container, 10);
        sViewsWithIds.put(R.id.tv_performance_type, 11);
        sViewsWithIds.put(R.id.llyt_payment_type, 12);
        sViewsWithIds.put(R.id.tv_payment_type, 13);
        sViewsWithIds.put(R.id.tv_calculation_method, 14);
        sViewsWithIds.put(R.id.llyt_commission_type, 15);
        sViewsWithIds.put(R.id.tv_commission_type, 16);
        sViewsWithIds.put(R.id.rv_commission_sections, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The cached click listener is created on the first bind with a non-null activity and reused
     * afterwards; only its target is replaced.
     */
    private ActivityTierRuleInfoBindingImpl.OnClickListenerImpl mActivityOpenPopupViewAndroidViewViewOnClickListener;

    public ActivityTierRuleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root, mboundView1 and flMoreOptions in slots 0 to 2, plus 15 views with ids in
        // slots 3 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTierRuleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (bindings[4] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.synolix.microcard_shop.databinding.LayoutNoDataBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags that let mapBindings place these views in slots 0 to 2.
        this.flMoreOptions.setTag(null);
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the listener branch even if setActivity is never
        // called; flMoreOptions then gets a null listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR: all pending bits are replaced by 0x2 alone,
                // which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "activity"
        if (1 == variableId) {
            // A value of another type throws ClassCastException. Ids other than 1 return false to
            // show the variable was not taken.
            setActivity((com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TierRuleInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TierRuleInfoActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 records that the activity changed. The field is written before the lock and
            // the flag inside it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the activity change. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setActivity during the pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TierRuleInfoActivity activity = this.activity;
        // listeners
        android.view.View.OnClickListener activityOpenPopupViewAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both an activity change and a full invalidation. Example: the
        // constructor leaves 0x2, then setActivity(a) makes it 0x3, so the listener is built for
        // a.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and setOnClickListener(null)
                // removes any earlier handler.
                if (activity != null) {
                    // read activity::openPopupView
                    activityOpenPopupViewAndroidViewViewOnClickListener = (((mActivityOpenPopupViewAndroidViewViewOnClickListener == null) ? (mActivityOpenPopupViewAndroidViewViewOnClickListener = new ActivityTierRuleInfoBindingImpl.OnClickListenerImpl()) : mActivityOpenPopupViewAndroidViewViewOnClickListener).setValue(activity));
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.flMoreOptions.setOnClickListener(activityOpenPopupViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each bind.
         */
        private com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TierRuleInfoActivity value;
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TierRuleInfoActivity value) {
            this.value = value;
            // Returns null for a null target, so a caller would install no listener; this class
            // only passes a non-null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, here flMoreOptions, to openPopupView.
            this.value.openPopupView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
