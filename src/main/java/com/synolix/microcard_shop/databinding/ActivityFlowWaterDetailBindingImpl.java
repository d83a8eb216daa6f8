/*
 * Binds the flow water detail screen's views to its activity variable. The static table gives each
 * view with an id its slot in the bindings array; slots 0 to 2 hold the views that carry bindings,
 * and the constructor casts every slot into the base class's fields. Setting the activity marks a
 * dirty bit and asks for a rebind. The next pass of executeBindings then wires the button and the
 * LinearLayout in slot 2 to the activity's checkVipDetail and all methods through two reused
 * listener objects. A null activity removes both click listeners.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityFlowWaterDetailBindingImpl extends ActivityFlowWaterDetailBinding {

    /**
     * Null because there are no included layouts to map by tag; slots 14 and 23 are instead bound
     * in the constructor through their own binding classes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 23 are found by view id; slots 0 to 2 are absent here because they are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_vip_name, 5);
        sViewsWithIds.put(R.id.tv_name_sex, 6);
        sViewsWithIds.put(R.id.iv_other_member, 7);
        sViewsWithIds.put(R.id.iv_invalid, 8);
        sViewsWithIds.put(R.id.tv_id, 9);
        sViewsWithIds.put(R.id.tv_handwork_id, 10);
        sViewsWithIds.put(R.id.tv_consume_date, 11);
        sViewsWithIds.put(R.id.tv_operator, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.layout_fw_detail_by_card, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.tv_order_total_price, 16);
        sViewsWithIds.put(R.id.iv_arrow_up, 17);
        sViewsWithIds.put(R.id.rv_pay, 18);
        sViewsWithIds.put(R.id.llyt_modify_record, 19);
        sViewsWithIds.put(R.id.tv_edit_hint, 20);
        sViewsWithIds.put(R.id.llyt_signature, 21);
        sViewsWithIds.put(R.id.iv_signature, 22);
        sViewsWithIds.put(R.id.layout_bottom_btn2, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mActivityCheckVipDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityAllAndroidViewViewOnClickListener;

    public ActivityFlowWaterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than the highest slot, 23, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFlowWaterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange tracking
        // none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (bindings[23] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtn2Binding.bind((View) bindings[23]) : null
            , (bindings[14] != null) ? com.synolix.microcard_shop.databinding.LayoutFwDetailByCardBinding.bind((View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the slots are mapped, so the tags no longer mark these
        // views.
        this.mboundView0.setTag(null);
        this.btnCheckVipDetail.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind, which attaches this binding's click listeners; until it runs the
        // views have none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks every binding stale. It replaces the all-ones initial value,
                // because field initializers run before this constructor body, so after
                // construction the flags are exactly 0x2.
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
        // Only variable id 1 is accepted, and it goes to setActivity; any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records that the activity changed. It is ORed in so a pending 0x2 is kept,
            // which gives 0x3 right after construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a change that arrives during
            // the bind sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity activity = mActivity;
        OnClickListenerImpl activityCheckVipDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityAllAndroidViewViewOnClickListener = null;

        // Either bit is enough: after construction and setActivity the flags are 0x3, and 0x3 &
        // 0x3 is nonzero, so the listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener is created once, kept in its field, and then pointed at the
                // current activity by setValue.
                if (activity != null) {
                    // read activity::checkVipDetail
                    activityCheckVipDetailAndroidViewViewOnClickListener = (((mActivityCheckVipDetailAndroidViewViewOnClickListener == null) ? (mActivityCheckVipDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityCheckVipDetailAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::all
                    activityAllAndroidViewViewOnClickListener = (((mActivityAllAndroidViewViewOnClickListener == null) ? (mActivityAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityAllAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity both locals are still null here, so these calls remove the
            // click listeners.
            this.btnCheckVipDetail.setOnClickListener(activityCheckVipDetailAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityAllAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity value;
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener rather than one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and its view to the activity's checkVipDetail.
            this.value.checkVipDetail(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity value;
        public OnClickListenerImpl1 setValue(com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and its view to the activity's all method.
            this.value.all(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
