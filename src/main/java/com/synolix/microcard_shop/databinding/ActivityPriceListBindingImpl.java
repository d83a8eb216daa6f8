/*
 * Wires the project price list layout to its parent's fields and manages a nested price-list
 * binding. The static tables put the layout's views into seven slots and declare that slot 1 holds
 * a layout_double_rv include, which becomes a binding in slot 3. The constructor registers that
 * binding as contained. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on both this binding and the child. Child field changes reach onFieldChange and set a
 * bit in mDirtyFlags. The activity and viewModel variables are only stored.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityPriceListBindingImpl extends ActivityPriceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots. setIncludes(1, ...) marks the LinearLayout in slot 1
        // as the parent of the layout_double_rv include that fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_double_rv"},
            new int[] {3},
            new int[] {R.layout.layout_double_rv});
        // The ids fill slots 2 and 4 to 6. Slot 0 is the FrameLayout root and slot 1 the
        // LinearLayout, both found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.floating_view, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must cover the highest slot index used above, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is already a binding and is cast directly. Slot 2 is a raw view wrapped with
        // bind() only when present. Local field count 1 reserves slot 0 for the child.
        super(bindingComponent, root, 1
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (LayoutDoubleRvBinding) bindings[3]
            , (bindings[2] != null) ? LayoutSearch3Binding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Makes this binding the child's container, so child changes and rebinds are routed
        // through it.
        setContainedBinding(this.includePriceList);
        this.llytMain.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, 0x8 marks the whole binding dirty. A later child change ORs in 0x1
                // to give 0x9, and executeBindings resets this to 0.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so the next pass refreshes both.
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
        // Returns true when only the child has work, even though this binding's own flags are
        // zero.
        if (includePriceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 4 are the binding ids of the activity and viewModel variables
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.ProjectPriceListActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.ProjectPriceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id belongs to neither variable of this layout.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.ProjectPriceListActivity Activity) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.ProjectPriceListViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the nested price list, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludePriceList((LayoutDoubleRvBinding) object, fieldId);
    }

    // marks the included price list dirty when any of its fields changes
    private boolean onChangeIncludePriceList(LayoutDoubleRvBinding includePriceList, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1 and returns true, so a rebind is requested. Other
        // ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so changes made during the
            // pass stay pending.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(includePriceList);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
        super.setLifecycleOwner(Owner);
        // Forwards the owner, so the child's observers share this binding's lifecycle.
        includePriceList.setLifecycleOwner(Owner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
