/*
 * Concrete binding for the performance-commission layout, which has no binding variables or
 * observable fields. The static table maps each view id to a slot in the array that mapBindings
 * fills. The constructor casts those slots into the fields of the abstract parent and keeps slot 0
 * as the root LinearLayout. Dirty-flag handling exists only to meet the ViewDataBinding contract,
 * because executeBindings pushes nothing into the views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class LayoutNameStylePerformanceCommissionBindingImpl extends LayoutNameStylePerformanceCommissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 to 8 must match the bindings[] indexes cast in the private
        // constructor, since slot 0 holds the root, for example R.id.tv_staff_name goes to slot 1,
        // which becomes tvStaffName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_staff_name, 1);
        sViewsWithIds.put(R.id.tv_job_band, 2);
        sViewsWithIds.put(R.id.tv_appoint, 3);
        sViewsWithIds.put(R.id.tv_staff_achievement, 4);
        sViewsWithIds.put(R.id.iv_question, 5);
        sViewsWithIds.put(R.id.tv_staff_commission, 6);
        sViewsWithIds.put(R.id.iv_question2, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNameStylePerformanceCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root's slot 0 plus the eight id-mapped views, and sIncludes is null because
        // the layout pulls in no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutNameStylePerformanceCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are registered, which is
        // why onFieldChange is never given anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, which in turn reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at all ones and invalidateAll sets it to 1, so bindings stay pending
            // until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is not stored and every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, and clearing the flags under the same lock makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
