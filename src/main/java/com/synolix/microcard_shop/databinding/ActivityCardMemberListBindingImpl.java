/*
 * Binds the views of the card member list screen. The public constructor asks mapBindings for the
 * root and four id-tagged views, and the private one passes them to the parent in its own argument
 * order. The dirty-flag methods track whether a rebind is pending. Nothing here reads a variable
 * or an observable, so executeBindings only clears the flags.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCardMemberListBindingImpl extends ActivityCardMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 holds the
        // LinearLayout passed on as llytMain, so the ids start at 1 and the count passed below is
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search2, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.srlyt_content, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public ActivityCardMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCardMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in array order: common_title was put at slot 2, so
        // bindings[2] becomes the title, and rv_list at slot 4 becomes the RecyclerView.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[2]
            // the search bar is bound from its plain view, not as an include
            , bindings[1] != null ? LayoutSearch2Binding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer runs only after super returns, so this call from
                // the constructor replaces it with one set bit. Any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and every value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
