/*
 * Concrete binding for fragment_select_project that resolves the inflated view tree into seven
 * slots and keeps the included shopping-cart binding in step with this one. The constructor maps
 * the slots, hands the views to the parent, registers the cart as a contained binding and calls
 * invalidateAll. This layout binds no expressions of its own, so invalidation, pending checks, the
 * lifecycle owner and execution all pass through to includeShoppingCart. The fragment and
 * viewModel setters only store their values and mark nothing dirty.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.synolix.microcard_shop.R;

public class FragmentSelectProjectBindingImpl extends FragmentSelectProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included shopping-cart layout, a child of slot 0 (the root), goes into slot 4 as a
        // ready binding rather than as a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_shopping_cart"},
            new int[] {4},
            new int[] {R.layout.include_shopping_cart});
        // These views are found by id and land at the given slot; slot 1 (llSearch) is absent
        // because it is found by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.bottom_shopping_cart, 3);
        sViewsWithIds.put(R.id.tv_select_product, 5);
        sViewsWithIds.put(R.id.tv_select_times_cards, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSelectProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the raw root views of include layouts, so they are wrapped with
        // bind() and left null if missing, while slot 4 already holds a binding. A local field
        // count of 1 reserves field id 0 for the cart.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? com.synolix.microcard_shop.databinding.IncludeBottomShoppingCartBinding.bind((View) bindings[3]) : null
            , (com.synolix.microcard_shop.databinding.IncludeShoppingCartBinding) bindings[4]
            , (bindings[2] != null) ? com.synolix.microcard_shop.databinding.LayoutSearchBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.includeShoppingCart);
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, then also invalidates the cart so both
                // rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        includeShoppingCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeShoppingCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 select fragment and viewModel; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (3 == variableId) {
            setFragment((com.synolix.microcard_shop.ui.fragment.SelectProjectFragment) variable);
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
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.fragment.SelectProjectFragment Fragment) {
        this.fragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.BillingSettlementViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cart receives the same owner, so its observed values follow the same lifecycle as
        // this binding.
        includeShoppingCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShoppingCart((com.synolix.microcard_shop.databinding.IncludeShoppingCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShoppingCart(com.synolix.microcard_shop.databinding.IncludeShoppingCartBinding IncludeShoppingCart, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound locally; this only runs the cart's pending bindings.
        executeBindingsOn(includeShoppingCart);
    }
    // bit set of pending changes; 0x1 marks a change in the included shopping cart
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
