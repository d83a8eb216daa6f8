/*
 * Concrete binding for the billing settlement layout. It maps the inflated tree into an indexed
 * array, passes the identified views to the parent constructor and keeps three unnamed views of
 * its own. A bit mask of dirty flags, guarded by synchronizing on the binding, records what
 * changed. setActivity and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears them. On rebind the current activity is wrapped in four reusable click listener
 * holders, each forwarding to one activity method, and these are attached to four views.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BillingSettlementViewModel;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.MaxHeightRecyclerView;

public class ActivityBillingSettlementBindingImpl extends ActivityBillingSettlementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array built by mapBindings; a slot number here must
        // match the index used in the casts of the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.ll_vip, 7);
        sViewsWithIds.put(R.id.iv_personal_image, 8);
        sViewsWithIds.put(R.id.iv_head_ic_billing, 9);
        sViewsWithIds.put(R.id.tv_vip_name, 10);
        sViewsWithIds.put(R.id.tv_card_num, 11);
        sViewsWithIds.put(R.id.tv_expansion, 12);
        sViewsWithIds.put(R.id.iv_card_more, 13);
        sViewsWithIds.put(R.id.ll_card_list, 14);
        sViewsWithIds.put(R.id.rv_cards, 15);
        sViewsWithIds.put(R.id.tv_integral, 16);
        sViewsWithIds.put(R.id.tv_arrears, 17);
        sViewsWithIds.put(R.id.tv_vip_remark, 18);
        sViewsWithIds.put(R.id.fl_container, 19);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final CardView mboundView3;
    // listeners
    private OnClickListenerImpl mActivityVipBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityCheckVipDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityCollapseCardListAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityApplyCardAndroidViewViewOnClickListener;

    public ActivityBillingSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-slot array: slots 0 to 4 hold views found by
        // their binding tags, and slots 5 to 19 hold views found by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBillingSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; the 0 is the count of
        // observed fields, since no observable data is read.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[5]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (CircleTextView) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (MaxHeightRecyclerView) bindings[15]
            , (TabLayout) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            );
        // Clears the tags the runtime used to find the tagged views; the root gets its own tag
        // from setRootTag below.
        this.llCardNum.setTag(null);
        this.llytRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind attaches the listeners even if setActivity is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it is assigned rather than OR-ed because it
                // alone satisfies every mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two ids this layout declares, so a caller passing any other id
        // learns the variable was ignored.
        boolean variableSet = true;
        // 1: activity, 4: viewModel
        if (1 == variableId) {
            setActivity((BillingSettlementActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((BillingSettlementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BillingSettlementActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 records an activity change; the lock keeps this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers under id 1, the same id setVariable maps to activity.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it at once, so several setter calls before
        // the next pass share one rebind.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BillingSettlementViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets a setter that runs during the
            // pass mark a new change for the next rebind, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingSettlementActivity activity = this.activity;
        OnClickListenerImpl activityVipBackAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 activityCollapseCardListAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 activityCheckVipDetailAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 activityApplyCardAndroidViewViewOnClickListenerValue = null;

        // Mask 0x5 joins the activity bit 0x1 and the full-invalidate bit 0x4. After construction
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, which is non-zero, so the listeners are built on
        // the first pass as well.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null activity all four values stay null, and the block below then removes
                // any listeners set earlier.
                if (activity != null) {
                    // read activity::vipBack
                    activityVipBackAndroidViewViewOnClickListenerValue = (((mActivityVipBackAndroidViewViewOnClickListener == null) ? (mActivityVipBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityVipBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::collapseCardList
                    activityCollapseCardListAndroidViewViewOnClickListenerValue = (((mActivityCollapseCardListAndroidViewViewOnClickListener == null) ? (mActivityCollapseCardListAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityCollapseCardListAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::checkVipDetail
                    activityCheckVipDetailAndroidViewViewOnClickListenerValue = (((mActivityCheckVipDetailAndroidViewViewOnClickListener == null) ? (mActivityCheckVipDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityCheckVipDetailAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::applyCard
                    activityApplyCardAndroidViewViewOnClickListenerValue = (((mActivityApplyCardAndroidViewViewOnClickListener == null) ? (mActivityApplyCardAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityApplyCardAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tapping llCardNum calls collapseCardList, mboundView1 calls vipBack, mboundView2
            // calls applyCard and mboundView3 calls checkVipDetail, each receiving the tapped
            // view.
            this.llCardNum.setOnClickListener(activityCollapseCardListAndroidViewViewOnClickListenerValue);
            this.mboundView1.setOnClickListener(activityVipBackAndroidViewViewOnClickListenerValue);
            this.mboundView2.setOnClickListener(activityApplyCardAndroidViewViewOnClickListenerValue);
            this.mboundView3.setOnClickListener(activityCheckVipDetailAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BillingSettlementActivity value;
        /**
         * Stores the target and returns this holder, or null for a null activity, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(BillingSettlementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the stored activity; the holder is attached only when setValue returned it,
            // which requires a non-null activity.
            this.value.vipBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BillingSettlementActivity value;
        public OnClickListenerImpl1 setValue(BillingSettlementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.checkVipDetail(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private BillingSettlementActivity value;
        public OnClickListenerImpl2 setValue(BillingSettlementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.collapseCardList(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private BillingSettlementActivity value;
        public OnClickListenerImpl3 setValue(BillingSettlementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.applyCard(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
