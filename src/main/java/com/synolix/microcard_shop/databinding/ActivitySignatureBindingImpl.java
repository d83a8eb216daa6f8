/*
 * Concrete binding for the signature layout, with no included layouts and no observed fields. The
 * constructor has mapBindings fill eight slots, the root at slot 0 and seven views with ids at
 * slots 1 to 7, and passes all of them to the superclass. It then clears the root's tag, links the
 * root to this binding and invalidates. setActivity only stores its value and executeBindings only
 * clears the flags, so the binding never writes to its views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 7 come from this table; slot 0 is the CoordinatorLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.signatureView, 1);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.iv_signature, 2);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_list_title, 3);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.rv_list, 4);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_back, 5);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.iv_clear, 6);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_save, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. If a slot holds a view of a different type, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.synolix.microcard_shop.ui.activity.signature.SignatureView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1, the activity, is accepted; any other id returns false.
            if (1 == variableId) {
                setActivity((com.synolix.microcard_shop.ui.activity.signature.SignatureActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.signature.SignatureActivity Activity) {
        // Stores the activity only: it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
