/*
 * Concrete binding for the performance-ranking shop selection layout. The constructor maps eight
 * slots and passes all of them to the superclass, wrapping the search and bottom-button layouts
 * with their own bind calls. It then registers includeList as a child binding and invalidates.
 * includeList is the one observed local field, index 0, and a change reported for it sets dirty
 * bit 0x1. The activity and view-model setters only store their values, and executeBindings only
 * clears the flags and runs includeList's bindings.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShopSelectionPerformanceRankingBindingImpl extends ActivityShopSelectionPerformanceRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes layout_double_rv, whose binding is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_double_rv"},
            new int[] {3},
            new int[] {com.synolix.microcard_shop.R.layout.layout_double_rv});
        // Slots 1 and 2 hold plain views that the constructor wraps with bind. Slots 4 to 7 are
        // the title, group title, select-all row and checkbox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.layout_search2, 1);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.layout_bottom_btn, 2);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.common_title, 4);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_group_title, 5);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.llyt_select_all, 6);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.cb, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopSelectionPerformanceRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShopSelectionPerformanceRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, handled at index 0 in onFieldChange. Slots 1
        // and 2 are wrapped only when present, otherwise those fields get null.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[4]
            , (com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) bindings[3]
            , bindings[2] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtn2Binding.bind((View) bindings[2]) : null
            , bindings[1] != null ? com.synolix.microcard_shop.databinding.LayoutSearch2Binding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Makes includeList a child binding; its bindings run at the end of executeBindings.
        setContainedBinding(this.includeList);
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; assigning it replaces any earlier bits.
                // includeList keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in includeList also counts as pending here.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 goes to setActivity and id 4 goes to setViewModel; any other id returns false.
            // A value of the wrong type throws ClassCastException at the cast.
            if (1 == variableId) {
                setActivity((com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity) variable);
            }
            else if (4 == variableId) {
                setViewModel((com.synolix.microcard_shop.model.ShopSelectionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.franchise.employee.ShopSelectionByPerformanceRankingActivity Activity) {
        // Stores the activity only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.ShopSelectionViewModel ViewModel) {
        // Stores the view model only; executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // includeList gets the same lifecycle owner as this binding.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeList, is handled; every other index returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding IncludeList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks the base class for a
            // rebind; any other field id is ignored.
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
        // The flags are cleared without being read, because no views here take bound values; the
        // only work is running the nested binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeList);
    }
}
