/*
 * Binds a shopping-cart layout that has a RelativeLayout root and one nested title layout. The
 * static tables tell mapBindings where to put each view in a seven-slot array. Slot 2 receives the
 * included binding found inside the view at slot 1, and slots 3 to 6 receive views found by id.
 * The constructor hands those slots to the superclass, registers the include and marks the binding
 * dirty. Invalidation, the pending-binding check, the lifecycle owner and executeBindings are each
 * forwarded to the include, so the two update together.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synolix.microcard_shop.R;

public class IncludeShoppingCartBindingImpl extends IncludeShoppingCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots cover the root at index 0, the RelativeLayout at 1, the include at 2 and the
        // four id-mapped views at 3 to 6. The count must equal the 7 that the constructor passes
        // to mapBindings.
        sIncludes =  new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at index 1, and its binding is stored at index 2. The
        // three parallel arrays must stay the same length.
        sIncludes.setIncludes(1
                , new String[]{"include_right_item_title"}
                , new int[]{2}
                , new int[]{R.layout.include_right_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rvs, 3);
        sViewsWithIds.put(R.id.left_menu, 4);
        sViewsWithIds.put(R.id.right_menu, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public IncludeShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-element array from sIncludes and sViewsWithIds.
        // The private constructor then reads fixed indexes from that array, so the indexes in the
        // static block and in the constructor must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the included title binding,
        // which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.synolix.microcard_shop.databinding.IncludeRightItemTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The included binding is handed to setContainedBinding before the first invalidateAll, so it is in place
        // when that call runs.
        this.setContainedBinding(includeRightItemTitle);
        // Once their slots are filled, the tags on the root and on rl are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding; bit 0x1 is set only when the include
                // changes. Plain assignment is enough here because executeBindings does the same
                // work whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also reaches its views.
        includeRightItemTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here, even when this binding's own
        // flags are zero.
        if (includeRightItemTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores nothing for any variable id and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the include the same lifecycle owner as this binding.
        includeRightItemTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRightItemTitle((com.synolix.microcard_shop.databinding.IncludeRightItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRightItemTitle(com.synolix.microcard_shop.databinding.IncludeRightItemTitleBinding IncludeRightItemTitle, int fieldId) {
        // Field id 0 means the include binding as a whole changed. The method then sets 0x1 and
        // returns true, which asks the base class to schedule a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include is handed to executeBindingsOn. A change that
            // arrives during that call sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The include's bindings run here, so its views update in the same pass as this layout's.
        ViewDataBinding.executeBindingsOn(this.includeRightItemTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRightItemTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
