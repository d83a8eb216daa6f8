/*
 * Wires the expense position selection layout to its parent binding and to a nested price-list
 * binding. The static tables tell mapBindings which views go in which of five slots and that slot
 * 3 is an included data-binding layout. The constructor then registers that child as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * both this binding and the child. A field change in the child arrives through onFieldChange and
 * sets a bit in the shared mDirtyFlags.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityPositionExpenseSelectionBindingImpl extends ActivityPositionExpenseSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. setIncludes(0, ...) declares that the view in slot 0
        // holds a layout_double_rv include, which mapBindings turns into its own binding in slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_double_rv"},
            new int[] {3},
            new int[] {R.layout.layout_double_rv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.bottom_shopping_cart, 2);
        sViewsWithIds.put(R.id.common_title, 4);
    }

    public ActivityPositionExpenseSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must match the slot indexes used in the tables above, which run 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPositionExpenseSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is already a binding object and is cast directly. Slots 2 and 1 are raw root
        // views wrapped with bind(), and they are null-checked.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? LayoutBottomBtn2Binding.bind((android.view.View) bindings[2]) : null
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[4]
            , (LayoutDoubleRvBinding) bindings[3]
            , (bindings[1] != null) ? LayoutSearch2Binding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        // Makes this binding the child's container, so the child's field changes and rebinds route
        // through here.
        setContainedBinding(this.includePriceList);
        // Slot 0 is the root layout itself, so its tag is cleared here instead of through a
        // separate field.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both bindings run on the next pass.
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
        // Reports pending work when only the child is dirty, even though this binding's own flags
        // are zero.
        if (includePriceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.expense.PositionListSelectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.expense.PositionListSelectionActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
        super.setLifecycleOwner(Owner);
        // Forwards the owner, so the child's observers follow the same lifecycle as this binding.
        includePriceList.setLifecycleOwner(Owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field, the included price list.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludePriceList((LayoutDoubleRvBinding) object, fieldId);
    }

    // marks the included price list dirty when any of its fields changes
    private boolean onChangeIncludePriceList(LayoutDoubleRvBinding includePriceList, int fieldId) {
        // For example, after invalidateAll the flags are 0x4. A change with fieldId 0 ORs in 0x1,
        // giving 0x5, and returning true requests a rebind. Other field ids are ignored.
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
            // Clears the flags under the lock first, so a change that arrives during the pass sets
            // them nonzero again.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass instead of leaving them for a later
        // frame.
        executeBindingsOn(includePriceList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
