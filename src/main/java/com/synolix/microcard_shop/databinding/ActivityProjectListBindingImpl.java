/*
 * Concrete binding for the project list layout. mapBindings fills a seven-slot array: slot 0 is
 * the root LinearLayout, slot 1 is an inner LinearLayout found by its layout tag rather than by
 * id, and slots 2 to 6 are the views listed in sViewsWithIds. The constructor wraps slot 2 in
 * LayoutBottomBtnBinding when that view is present, clears the layout tags, registers itself on
 * the root and invalidates. A synchronized dirty-flag long drives hasPendingBindings, and
 * executeBindings only resets it, so setting the activity changes no view.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityProjectListBindingImpl extends ActivityProjectListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 2);
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.rl_tips, 4);
        sViewsWithIds.put(R.id.iv_top_tip, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged inner layout at 1, and the five ids mapped to 2
        // through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's root. It is wrapped in its own binding, and null is
        // passed instead if mapBindings found no view there.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (bindings[2] != null) ? LayoutBottomBtnBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.llytMain.setTag(null);
        // Kept only so its layout tag can be cleared; no getter exposes it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings return true until
                // executeBindings runs.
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
        // Only variable id 1 is recognised. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only. activity is never read here, so calling setActivity has no effect
        // on the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
