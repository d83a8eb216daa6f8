/*
 * Concrete binding for activity_settlement2. It resolves its views once into a ten-slot array with
 * ViewDataBinding.mapBindings, passes the public ones to the superclass and keeps the unnamed
 * container views private. The variable setters only store their argument, and executeBindings
 * only clears the dirty flags, so a rebind writes nothing to any view. invalidateAll marks the
 * binding dirty and requests a rebind, and hasPendingBindings stays true until executeBindings has
 * run.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivitySettlement2BindingImpl extends ActivitySettlement2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are located by id; slots 0 to 3 are read below without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.tv_paid_amount, 6);
        sViewsWithIds.put(R.id.tv_remaining_payment_amount, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.llyt_customer_signature, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutHLineGrayBinding mboundView11;

    public ActivitySettlement2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must exceed the highest index read (9); a slot whose view is
        // not found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettlement2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The bottom-button slot is wrapped in its own binding only when a view was found there,
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , bindings[4] != null ? LayoutBottomBtnBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views found without an id, so the value used to locate them is no
        // longer visible to other code.
        this.clytBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The slot-3 view gets its own LayoutHLineGrayBinding when present; nothing else in this
        // class reads it.
        this.mboundView11 = bindings[3] != null ? LayoutHLineGrayBinding.bind((android.view.View) bindings[3]) : null;
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single pending bit; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 is activity, 4 is viewModel
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.SettlementActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.SettlementViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.SettlementActivity Activity) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.SettlementViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers 0 observable fields, so no change callback arrives to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view assignments follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
