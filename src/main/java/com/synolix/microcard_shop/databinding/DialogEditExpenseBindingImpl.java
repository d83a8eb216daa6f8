/*
 * Implements the dialog_edit_expense binding by collecting its views into an array and passing
 * them to the superclass constructor. ViewDataBinding.mapBindings fills five slots. Slot 0 holds
 * the root LinearLayout, and slots 1 to 4 hold the views whose ids are listed in sViewsWithIds.
 * mDirtyFlags tracks whether a rebind is pending: it starts at all bits set, invalidateAll sets
 * one bit and requests a rebind, and executeBindings clears it. The class declares no variables or
 * expressions, so a rebind only resets the flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class DialogEditExpenseBindingImpl extends DialogEditExpenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor reads the slots by
        // these same numbers, for example slot 4 for et_commission.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.iv_commission_edit, 3);
        sViewsWithIds.put(R.id.et_commission, 4);
    }

    /**
     * Starts non-zero, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public DialogEditExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of five covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , bindings[1] != null ? LayoutBottomBtn2Binding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that the library used to locate the root during mapping, so the view's
        // tag is free for other use.
        this.llRoot.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; the flag is set first, so hasPendingBindings
        // already reports true before the rebind happens.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind; this matches the zero local
        // field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, since there are no expressions to
            // evaluate; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
