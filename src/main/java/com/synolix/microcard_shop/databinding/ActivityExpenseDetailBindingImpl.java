/*
 * Binds the expense detail layout to its views. A static table gives each view with an id a slot,
 * and the constructor fills those slots from the inflated tree and passes them to the superclass.
 * A dirty-flag word, guarded by the instance lock, records whether a rebind is pending. The
 * activity and view model can be set directly or by numeric id through setVariable, but
 * executeBindings only clears the flag, so neither value reaches any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityExpenseDetailBindingImpl extends ActivityExpenseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from this table and slot 0 is kept for the root; for example,
        // R.id.tv_amount resolves into bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.iv_category_icon, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_operation, 5);
        sViewsWithIds.put(R.id.tv_cost_time, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.btn_edit, 10);
    }

    public ActivityExpenseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must stay one above the highest slot in sViewsWithIds, because mapBindings
        // sizes the array from it and a slot of 11 would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: bindings[9] and
        // bindings[10] go first, and the root bindings[0] goes fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that the layout put on the root, then setRootTag records this binding on
        // the root view so later lookups return this instance.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Starts with a nonzero flag word and a rebind request, so the first pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags share this lock, so a flag set on one thread is seen by
        // hasPendingBindings or executeBindings on another.
        synchronized(this) {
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
        // Id 1 routes to setActivity and id 4 to setViewModel. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.expense.ExpenseDetailActivity) variable);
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
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.expense.ExpenseDetailActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.ExpenseListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so there is nothing observed and
        // no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
