/*
 * Binds the settlement-success layout to a SettlementSuccessActivity and wires two click listeners
 * that forward taps to the activity's lookFlow and customerDetails methods. The constructor has
 * mapBindings place the inflated views into a ten-slot array using the static include and id
 * tables. It passes some slots to the superclass, keeps the others in its own fields, registers
 * the included pay-item binding, then calls invalidateAll. Changes are kept as bits in mDirtyFlags
 * under the instance lock: setActivity sets a bit and asks for a rebind. executeBindings takes and
 * clears those bits, then attaches or clears the listeners and runs the nested binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettlementSuccessBindingImpl extends ActivitySettlementSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots, the same count passed to mapBindings. Slot 1 holds an include of the pay-item
        // layout, and that include's binding is stored at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_settlement_success_pay_item"},
            new int[] {6},
            new int[] {com.synolix.microcard_shop.R.layout.layout_settlement_success_pay_item});
        // Tells mapBindings which slot each listed view id goes into: slots 5, 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.layout_bottom_btn2, 5);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.llyt_main, 7);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.common_title, 8);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_total_cost, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView lookFlowView;
    @Nullable
    private final com.synolix.microcard_shop.databinding.LayoutSettlementSuccessPayItemBinding payItemBinding;
    /**
     * Both listener holders are created lazily in executeBindings and reused on every later pass,
     * so at most one instance of each exists per binding.
     */
    private CustomerDetailsListener customerDetailsListener;
    private LookFlowListener lookFlowListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettlementSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which fits
        // onFieldChange always returning false. Slot 5 is a plain view wrapped by
        // LayoutBottomBtn2Binding.bind only when present, otherwise the field gets null.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[8]
            , bindings[5] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtn2Binding.bind((View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views that take part in binding once mapBindings has used them
        // to locate those views.
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.llSettlementSuccessPay.setTag(null);
        this.lookFlowView = (android.widget.TextView) bindings[3];
        this.lookFlowView.setTag(null);
        this.payItemBinding = (com.synolix.microcard_shop.databinding.LayoutSettlementSuccessPayItemBinding) bindings[6];
        // Registers payItemBinding as a child of this binding; its bindings are executed
        // explicitly at the end of executeBindings.
        setContainedBinding(this.payItemBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVipDetail.setTag(null);
        // Links the root view to this binding, then forces a first full pass so the listeners are
        // set on the first frame.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Assigning it instead of OR-ing drops other bits,
                // which is harmless because executeBindings treats 0x4 like every other change
                // through its 0x5 mask. The nested binding is invalidated too, since it keeps its
                // own flags.
                mDirtyFlags = 0x4L;
        }
        payItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the nested binding still has work; the
            // lock covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (payItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 goes to setActivity and id 4 goes to setViewModel. Any other id returns false,
            // so the caller can tell the variable was not taken. A value of the wrong type throws
            // ClassCastException at the cast.
            if (1 == variableId) {
                setActivity((com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity) variable);
            }
            else if (4 == variableId) {
                setViewModel((com.synolix.microcard_shop.model.BillingSettlementViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. notifyPropertyChanged(1) tells observers of
            // property 1, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.BillingSettlementViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set, and executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        payItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity activity = this.mActivity;
        LookFlowListener lookFlowOnClick = null;
        CustomerDetailsListener customerDetailsOnClick = null;
        // 0x1: activity changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0 && activity != null) {
            if (lookFlowListener == null) {
                lookFlowListener = new LookFlowListener();
            }
            lookFlowOnClick = lookFlowListener.setValue(activity);
            if (customerDetailsListener == null) {
                customerDetailsListener = new CustomerDetailsListener();
            }
            customerDetailsOnClick = customerDetailsListener.setValue(activity);
        }
        // Same mask without the null check, so a null activity sets both click listeners to null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lookFlowView.setOnClickListener(lookFlowOnClick);
            this.tvVipDetail.setOnClickListener(customerDetailsOnClick);
        }
        // Runs on every pass whatever the flags, after this binding's own views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(payItemBinding);
    }
    /**
     * Holds the current activity and forwards clicks to its lookFlow. setValue returns null for a
     * null activity, so the caller sets no listener.
     */
    public static class LookFlowListener implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity value;
        @Override
        public void onClick(android.view.View view) { 
            this.value.lookFlow(view); 
        }

        public LookFlowListener setValue(com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as LookFlowListener, forwarding clicks to the activity's customerDetails.
     */
    public static class CustomerDetailsListener implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity value;
        @Override
        public void onClick(android.view.View view) { 
            this.value.customerDetails(view); 
        }

        public CustomerDetailsListener setValue(com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
