/*
 * Concrete binding for the commission info list layout. mapBindings resolves nine slots once: slot
 * 0 is a root FrameLayout kept as mboundView0, slot 1 is the main container hosting the included
 * double-list layout in slot 2, and slots 3 to 8 are the title and five text views. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the include, so both
 * rebind in one pass. Dirty bits in mDirtyFlags are guarded by synchronizing on this. The activity
 * and the view model are stored, but executeBindings does not read them.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCommissionInfoListBindingImpl extends ActivityCommissionInfoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Covers slots 0 to 8. Slot 1's view contains the include layout_double_rv, whose binding
        // is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_double_rv"},
            new int[] {2},
            new int[] {com.synolix.microcard_shop.R.layout.layout_double_rv});
        // Id-only views map to slots 3 to 8, and the constructor picks them out by these indexes.
        // For example, tv_product at slot 8 becomes tvProduct.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.common_title, 3);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_commission_position, 4);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_commission_work, 5);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_commission_sale, 6);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_commission_card, 7);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_product, 8);
    }

    public ActivityCommissionInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count matching the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCommissionInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
            , (com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Makes include changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.includePriceList);
        this.llytMain.setTag(null);
        // The root has no field in the base class, so it is kept here in order to clear its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, separate from 0x1, which onChangeIncludePriceList
                // sets. The include is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        includePriceList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (includePriceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes under the same lifecycle.
        includePriceList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePriceList((com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePriceList(com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding IncludePriceList, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1 and returns true. Any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 4 to setViewModel; any other id returns false. A
        // wrong-typed value throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.commission.CommissionListActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.CommissionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.commission.CommissionListActivity Activity) {
        // Stores only. No dirty bit is set and no rebind is requested, since executeBindings reads
        // no variable.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.CommissionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first, so changes made during the pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Rebinds the include within this same pass.
        executeBindingsOn(includePriceList);
    }
    /**
     * All bits start set, so hasPendingBindings is true until executeBindings clears them.
     */
    private  long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
}
