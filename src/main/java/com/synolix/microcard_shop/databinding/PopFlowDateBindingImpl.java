/*
 * Builds the pop_flow_date binding by mapping the inflated tree into an array and passing each
 * slot as a typed view to the parent. Pending work is tracked in one dirty-flag word. The static
 * table gives each view id an array slot, and the root takes slot 0, so the array has 13 entries.
 * There are no variables and no observed fields, so a rebind only clears the flags and writes
 * nothing to any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopFlowDateBindingImpl extends PopFlowDateBinding {

    /**
     * Null because every view here is located by id rather than through included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array slot for mapBindings; slots 1 to 12 are used and slot 0
        // is left for the root. Adding a view needs a new slot here, a larger count in the
        // constructor, and a matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb_day_tomorrow, 3);
        sViewsWithIds.put(R.id.rb_day, 4);
        sViewsWithIds.put(R.id.rb_month, 5);
        sViewsWithIds.put(R.id.rb_month_last, 6);
        sViewsWithIds.put(R.id.rb_customize, 7);
        sViewsWithIds.put(R.id.cl_customize, 8);
        sViewsWithIds.put(R.id.tv_begin_time, 9);
        sViewsWithIds.put(R.id.divide, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.date_piker, 12);
    }

    /**
     * Any nonzero value means bindings are pending; -1 (all bits set) keeps the object dirty until
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public PopFlowDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one root plus the 12 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopFlowDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id; for example, R.id.rb_day was put at 4,
        // so bindings[4] becomes rbDay. Arguments follow the parent's parameter order, not slot
        // order, so a wrong index passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
                , (android.widget.DatePicker) bindings[12]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tag the layout used to mark the root for mapping, which is now done;
        // setRootTag then ties this binding to the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once even though
        // it sets no view values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed up as the count), so no change is ever
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing for any id and returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
