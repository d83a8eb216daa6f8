/*
 * Concrete binding for the new-member layout. The public constructor maps the view tree into a
 * four-slot array, takes the root LinearLayout, an optional included search-member layout, the
 * title and the list from it, and then marks everything dirty. Dirty state is a single long
 * guarded by synchronizing on this: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing values into any view. The fragment and the view model
 * are only stored for later readers.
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
import com.synolix.microcard_shop.model.NewMemberViewModel;
import com.synolix.microcard_shop.ui.fragment.NewMemberFragment;
import com.synolix.microcard_shop.widget.CommonTitle;

public class FragmentNewMemberBindingImpl extends FragmentNewMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the title goes to slot 2 and the list to
        // slot 3, while the constructor reads the root from slot 0 and the included search layout
        // from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutSearchMemberBinding searchMemberBinding;

    /**
     * Bit set of pending changes; it starts at -1 (all bits set), and invalidateAll narrows it to
     * 4, so hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array so that slots 0 to 3 exist; sIncludes is null, so no include
        // table is consulted.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNewMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommonTitle) bindings[2], (RecyclerView) bindings[3]
        );
        // The included layout is bound only if mapping found its view; otherwise the field stays
        // null.
        this.searchMemberBinding = bindings[1] != null ? LayoutSearchMemberBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the fragment variable id, 4 the view model variable id
        if (3 == variableId) {
            setFragment((NewMemberFragment) variable);
        } else if (4 == variableId) {
            setViewModel((NewMemberViewModel) variable);
        } else {
            // Unknown ids return false, so the caller learns the variable belongs to no field
            // here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable NewMemberFragment Fragment) {
        // Stores the value only; no dirty flag is set and no rebind is requested, so the views are
        // not updated from it.
        this.fragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable NewMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
}
