/*
 * Binds the repayment layout's twelve views, the root and eleven views with ids, to the base
 * binding's typed fields. A static table assigns each id a slot; mapBindings fills the array and
 * the private constructor casts each slot to the matching super parameter. The activity variable
 * is the only one accepted, and setting it changes no view. A rebind only clears the dirty flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityRepaymentBindingImpl extends ActivityRepaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is an index into the array mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_basic_information, 2);
        sViewsWithIds.put(R.id.tv_current_repayment_amount, 3);
        sViewsWithIds.put(R.id.tv_remaining_payment_amount, 4);
        sViewsWithIds.put(R.id.llyt_select_vip_card, 5);
        sViewsWithIds.put(R.id.tv_vip_card_hint, 6);
        sViewsWithIds.put(R.id.cv_vip_card_info, 7);
        sViewsWithIds.put(R.id.tv_pay_type_name, 8);
        sViewsWithIds.put(R.id.tv_pay_amount, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.tv_done, 11);
    }

    public ActivityRepaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot in the table (11), to leave room for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRepaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: rv is slot 10 while
        // tvDone, slot 11, comes three arguments later.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag so that setRootTag can record this binding on it.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.debitnote.RepaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.debitnote.RepaymentActivity Activity) {
        // Stores the activity and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
