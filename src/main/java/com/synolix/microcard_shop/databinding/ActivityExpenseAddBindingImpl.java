/*
 * Concrete binding for the add-expense form. The constructor locates all sixteen views in one
 * mapBindings pass and passes them up to the abstract parent. It then tracks pending work in a
 * dirty-flag word that every access reads or writes under synchronized. No expressions are bound,
 * so executeBindings only clears the flags and the setters only store references.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityExpenseAddBindingImpl extends ActivityExpenseAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array. Slot 0, the root LinearLayout, has no id
     * entry, so the ids fill slots 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ll_expense_time, 3);
        sViewsWithIds.put(R.id.tv_expense_time, 4);
        sViewsWithIds.put(R.id.tv_expense_purpose, 5);
        sViewsWithIds.put(R.id.ll_handler, 6);
        sViewsWithIds.put(R.id.tv_handler, 7);
        sViewsWithIds.put(R.id.et_expense_amount, 8);
        sViewsWithIds.put(R.id.tv_tttt1, 9);
        sViewsWithIds.put(R.id.tv_expense_manage, 10);
        sViewsWithIds.put(R.id.rv_abnormal_list, 11);
        sViewsWithIds.put(R.id.tv_tttt, 12);
        sViewsWithIds.put(R.id.rv_image, 13);
        sViewsWithIds.put(R.id.et_remark, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
    }

    /**
     * Asks mapBindings for 16 slots, covering the root at 0 and the fifteen id entries.
     */
    public ActivityExpenseAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable values are registered, which is why
     * onFieldChange always returns false.
     */
    private ActivityExpenseAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the tag mapBindings relied on to find the root, then records this binding on the
        // root so later bind calls reuse it.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Returns true whenever mDirtyFlags is non-zero; for example it is 4 after invalidateAll and 0
     * once executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Sets the flag word under the lock, then requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 1 selects setActivity and id 4 selects setViewModel; other ids return false and leave
     * both fields unchanged. A value of the wrong type for a matched id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.expense.ExpenseAddActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.ExpenseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without marking anything dirty, so the change causes no rebind.
     */
    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.expense.ExpenseAddActivity Activity) {
        this.activity = Activity;
    }
    /**
     * Stores the view model the same way, with no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.ExpenseListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Clearing the flags is the whole pass, because nothing in the layout depends on the
     * variables.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
