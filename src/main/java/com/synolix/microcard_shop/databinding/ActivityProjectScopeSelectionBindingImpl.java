/*
 * Concrete binding for scope selection. mapBindings fills a five-slot array: slot 3 holds the
 * binding of the included layout_double_rv, and slots 1 and 2 hold raw views that are wrapped by
 * their own bind methods. includePriceList is registered as a contained binding, so invalidation,
 * pending checks, the lifecycle owner and execution all pass through to it. When the included
 * binding reports a change, a dirty bit is set in this binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityProjectScopeSelectionBindingImpl extends ActivityProjectScopeSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the slot count. setIncludes at index 0 declares that the layout_double_rv include
        // sits under the root view and that its binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_double_rv"},
            new int[] {3},
            new int[] {com.synolix.microcard_shop.R.layout.layout_double_rv});
        // These ids are looked up as plain views; the includes at slots 1 and 2 are wrapped
        // afterward in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.bottom_shopping_cart, 2);
        sViewsWithIds.put(R.id.common_title, 4);
    }

    public ActivityProjectScopeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProjectScopeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed slot, used for includePriceList and seen in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.synolix.microcard_shop.databinding.IncludeBottomShoppingCartBinding.bind((View) bindings[2]) : null
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[4]
            , (com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) bindings[3]
            , (bindings[1] != null) ? com.synolix.microcard_shop.databinding.LayoutSearchBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the included binding so its property changes arrive through onFieldChange.
        setContainedBinding(this.includePriceList);
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Propagates the invalidation so the included layout is rebound together with this one.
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
        // Reports pending work even when only the included binding is dirty.
        if (includePriceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            // The cast throws ClassCastException if the object passed under this id has another
            // type.
            setActivity((com.synolix.microcard_shop.ui.activity.projectselection.ProjectScopeSelectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.projectselection.ProjectScopeSelectionActivity Activity) {
        // Only stores the field; no dirty bit is set, so nothing is rebound.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included layout follows the same lifecycle.
        includePriceList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePriceList((com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePriceList(com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding IncludePriceList, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets a dirty bit so hasPendingBindings reports true; returning true tells
                    // the library the change was handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags before running the included binding.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout; this layout has none of its own.
        executeBindingsOn(includePriceList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
