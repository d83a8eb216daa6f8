/*
 * Fills ActivityExpenseListBinding for the expense list layout. A static table maps view ids to
 * slots, mapBindings fills an array of those slots, and the constructor hands them on in the
 * superclass's parameter order. A flag word under the instance lock tracks whether a rebind is
 * pending. The activity and view model are stored by their setters or by id through setVariable,
 * while executeBindings only clears the flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityExpenseListBindingImpl extends ActivityExpenseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root takes slot 0 and these ids take slots 1 to 7; for example, R.id.rv resolves into
        // bindings[5].
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.date_range_tabview, 2);
        sViewsWithIds.put(R.id.tv_expense_money, 3);
        sViewsWithIds.put(R.id.tv_income_money, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_bottom_left, 6);
        sViewsWithIds.put(R.id.tv_bottom_right, 7);
    }

    public ActivityExpenseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7 and must grow if an id with a higher slot is added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: title, tab view, root, list, the two
        // bottom texts, then the expense and income texts from slots 3 and 4.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root layout and records this binding on the root, so a later bind
        // on that view finds this instance.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 casts to ExpenseListActivity and id 4 to ExpenseListViewModel; a value of another
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.expense.ExpenseListActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.ExpenseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.expense.ExpenseListActivity Activity) {
        // Writes the @Bindable field directly, without notifying observers or setting a dirty bit.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.ExpenseListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
