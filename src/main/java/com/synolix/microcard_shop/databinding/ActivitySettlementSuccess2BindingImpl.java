/*
 * Concrete binding for activity_settlement_success_2 that owns a child binding. The layout
 * included inside llSettlementSuccessPay is resolved by mapBindings into slot 4 and registered
 * with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to that child as well, so the child rebinds whenever this binding
 * does. There are no variables and no observed fields, and executeBindings only clears its own
 * flag before running the child.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivitySettlementSuccess2BindingImpl extends ActivitySettlementSuccess2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the include entry says the view in slot 1 holds one include of
        // layout_settlement_success_pay_item, and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_settlement_success_pay_item"},
            new int[] {4},
            new int[] {R.layout.layout_settlement_success_pay_item});
        // Slots 3 and 5 to 9 are found by id; 0, 1 and 2 are read below without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn2, 3);
        sViewsWithIds.put(R.id.llyt_main, 5);
        sViewsWithIds.put(R.id.common_title, 6);
        sViewsWithIds.put(R.id.tv_total_cost, 7);
        sViewsWithIds.put(R.id.tv_customer_details, 8);
        sViewsWithIds.put(R.id.tv_view_flow, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final LayoutSettlementSuccessPayItemBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivitySettlementSuccess2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 4 receives a binding object for the include rather than a View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementSuccess2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[6]
            , bindings[3] != null ? LayoutBottomBtn2Binding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 1 is both the public llSettlementSuccessPay and the parent of the included child
        // binding.
        this.llSettlementSuccessPay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cast directly rather than wrapped with bind because slot 4 already holds a binding;
        // setContainedBinding makes this binding its container.
        this.mboundView1 = (LayoutSettlementSuccessPayItemBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included child in slot 4 must exist, since the constructor's call to this method
        // reaches the child directly.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the child's; either one pending makes this whole
            // binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as accepted although nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes with the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flag is cleared first, then the child's pending bindings run within this same
            // pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
