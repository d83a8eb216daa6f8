/*
 * Connects the flow water list screen's clickable views to its activity. Slots 0 to 6 hold the
 * views that carry bindings and are found by tag: the root llytMain, tvDate, the TextView in slot
 * 2, and the four LinearLayouts in slots 3 to 6. Slots 7 to 20 are the views with ids listed in
 * the table. Setting the activity ORs in a dirty bit and asks for a rebind; executeBindings then
 * points six cached listeners at the activity and attaches them, one view each for date, filter,
 * all, billing, carding and flowFail. A null activity removes every listener.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityFlowWaterListBindingImpl extends ActivityFlowWaterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts: every slot is an ordinary view of this one layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a fixed slot. The numbers must match the casts in the constructor
        // below; for example, R.id.rv at 20 becomes the rv field.
        sViewsWithIds.put(R.id.common_title, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.tv_all_count, 9);
        sViewsWithIds.put(R.id.view_all, 10);
        sViewsWithIds.put(R.id.tv_order, 11);
        sViewsWithIds.put(R.id.tv_order_count, 12);
        sViewsWithIds.put(R.id.view_order, 13);
        sViewsWithIds.put(R.id.tv_card, 14);
        sViewsWithIds.put(R.id.tv_card_count, 15);
        sViewsWithIds.put(R.id.view_card, 16);
        sViewsWithIds.put(R.id.tv_invalid, 17);
        sViewsWithIds.put(R.id.tv_invalid_count, 18);
        sViewsWithIds.put(R.id.view_invalid, 19);
        sViewsWithIds.put(R.id.rv, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private OnClickListenerImpl mActivityDateAndroidViewViewOnClickListener;
    /**
     * One cached listener per activity method, reused across binds.
     */
    private OnClickListenerImpl1 mActivityFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityBillingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityCardingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActivityFlowFailAndroidViewViewOnClickListener;

    public ActivityFlowWaterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20, the highest in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFlowWaterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. The root in slot 0 is passed on as llytMain and slot 1 as
        // tvDate; both are also found by binding tags.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            );
        // Binding tags are cleared on each tagged view once its slot is read. mboundView2 to
        // mboundView6 are kept only here because the base class has no fields for them.
        this.llytMain.setTag(null);
        this.tvDate.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the flags at 0x2, even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with 0x2, the bit that marks every binding
                // stale; the field initializer has already run by the time the constructor calls
                // this.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending, whether it came from invalidateAll (0x2)
            // or from setActivity (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is handled; for any other id the call returns false
        // and nothing changes.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.FlowWaterListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.FlowWaterListActivity Activity) {
        // The field is written before the flag is set, so the bind that follows reads the new
        // activity.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any pending 0x2, so invalidateAll followed by setActivity leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change of property id 1 to registered callbacks, then asks for a rebind that
        // runs executeBindings later.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bits set during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synolix.microcard_shop.ui.activity.FlowWaterListActivity activity = mActivity;
        OnClickListenerImpl activityDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityBillingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityCardingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityFlowFailAndroidViewViewOnClickListener = null;

        // The 0x3 mask tests both bits; for example, flags of 0x1 from a later setActivity alone
        // still rebuild all six listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each cached listener is created at most once and then pointed at the current
                // activity, so later binds create no new objects.
                if (activity != null) {
                    // read activity::date
                    activityDateAndroidViewViewOnClickListener = (((mActivityDateAndroidViewViewOnClickListener == null) ? (mActivityDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityDateAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::filter
                    activityFilterAndroidViewViewOnClickListener = (((mActivityFilterAndroidViewViewOnClickListener == null) ? (mActivityFilterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityFilterAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::all
                    activityAllAndroidViewViewOnClickListener = (((mActivityAllAndroidViewViewOnClickListener == null) ? (mActivityAllAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityAllAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::billing
                    activityBillingAndroidViewViewOnClickListener = (((mActivityBillingAndroidViewViewOnClickListener == null) ? (mActivityBillingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityBillingAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::carding
                    activityCardingAndroidViewViewOnClickListener = (((mActivityCardingAndroidViewViewOnClickListener == null) ? (mActivityCardingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityCardingAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::flowFail
                    activityFlowFailAndroidViewViewOnClickListener = (((mActivityFlowFailAndroidViewViewOnClickListener == null) ? (mActivityFlowFailAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityFlowFailAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These six calls run whenever either bit is set; with a null activity every local is
            // null, which removes the listeners from all six views.
            this.tvDate.setOnClickListener(activityDateAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityFilterAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityAllAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityBillingAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityCardingAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityFlowFailAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value;
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value) {
            this.value = value;
            // Gives null for a null activity, so the view is left without a listener that would
            // throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on tvDate reach the activity's date method along with the clicked view.
            this.value.date(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value;
        public OnClickListenerImpl1 setValue(com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the TextView in slot 2 reach the activity's filter method.
            this.value.filter(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value;
        public OnClickListenerImpl2 setValue(com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the LinearLayout in slot 3 reach the activity's all method.
            this.value.all(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value;
        public OnClickListenerImpl3 setValue(com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the LinearLayout in slot 4 reach billing.
            this.value.billing(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value;
        public OnClickListenerImpl4 setValue(com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the LinearLayout in slot 5 reach carding.
            this.value.carding(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value;
        public OnClickListenerImpl5 setValue(com.synolix.microcard_shop.ui.activity.FlowWaterListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the LinearLayout in slot 6 reach flowFail.
            this.value.flowFail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
