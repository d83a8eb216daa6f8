/*
 * Concrete binding for the check-signature layout. The constructor maps three view slots and hands
 * the title, the signature image and the root layout to the base class. Its only state is
 * mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it, hasPendingBindings tests
 * it, and executeBindings clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.synolix.microcard_shop.R;

/**
 * No expressions and no observed fields, so onFieldChange always returns false and only dirty bits are
 * tracked.
 */
public class ActivityCheckSignatureBindingImpl extends ActivityCheckSignatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The title and the signature image map to slots 1 and 2,
        // and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.iv_signature, 2);
    }

    public ActivityCheckSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots, 0 to 2, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCheckSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, which matches onFieldChange never handling a field.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag is cleared after mapping. setRootTag then ties the root view to this binding.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Only id 1 is accepted, and it goes to setActivity. Any other id returns false.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.signature.CheckSignatureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.signature.CheckSignatureActivity Activity) {
        // Stores the activity only. Nothing is marked dirty, because executeBindings reads no
        // variable.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no view properties to update.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so bindings count as pending until executeBindings clears them.
     */
    private  long mDirtyFlags = -1L;
}
