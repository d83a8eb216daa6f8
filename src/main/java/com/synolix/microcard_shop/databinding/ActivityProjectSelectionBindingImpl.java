/*
 * Concrete binding for the project selection screen. The static tables assign three ids to slots
 * and declare the price list as an included layout at slot 3, so mapBindings returns it already
 * bound. The search bar and shopping cart slots are plain views that get wrapped by their own
 * bind. The price list is registered as a contained child: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner all forward to it, and a change it reports sets bit 0x1 in
 * mDirtyFlags.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synolix.microcard_shop.R;

public class ActivityProjectSelectionBindingImpl extends ActivityProjectSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include belongs to slot 0, the root, and places one layout_double_rv binding at slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_double_rv"},
            new int[] {3},
            new int[] {R.layout.layout_double_rv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.bottom_shopping_cart, 2);
        sViewsWithIds.put(R.id.common_title, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProjectSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProjectSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the price list binding, which
        // onFieldChange observes.
        super(bindingComponent, root, 1
            , bindings[2] != null ? com.synolix.microcard_shop.databinding.IncludeBottomShoppingCartBinding.bind((View) bindings[2]) : null
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[4]
            , (com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) bindings[3]
            , bindings[1] != null ? com.synolix.microcard_shop.databinding.LayoutSearchBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the child so the base class treats it as part of this binding.
        setContainedBinding(includePriceList);
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After any nonzero mask is set here, the child is also invalidated so both rebind
                // together.
                mDirtyFlags = 0x4L;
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
        // Reports pending if either this binding or the price list has work outstanding.
        if (includePriceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setActivity((com.synolix.microcard_shop.ui.activity.projectselection.ProjectSelectionActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.projectselection.ProjectSelectionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included price list binding.
                return onChangeIncludePriceList((com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePriceList(LayoutDoubleRvBinding IncludePriceList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true. Other field ids are ignored and return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child's pending bindings run. No view of this
        // layout reads the variable.
        executeBindingsOn(includePriceList);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        this.includePriceList.setLifecycleOwner(lifecycleOwner);
    }
}
