/*
 * Concrete binding for the price-sort layout. A static table maps view ids to slots in the array
 * that mapBindings fills, and the private constructor casts each slot to its field. The layout
 * binds no expressions, so the dirty flags only record that a rebind was requested and
 * executeBindings just clears them. The activity and view model setters store their values without
 * scheduling a rebind.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityProjectPriceSortBindingImpl extends ActivityProjectPriceSortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indices in the array from mapBindings. Slot 0 is the root, which is not
        // listed here, so it is read as bindings[0] and cast to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tvHItemName, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }

    public ActivityProjectPriceSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProjectPriceSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the root's plain tag; setRootTag then attaches this binding to root so a later
        // bind on the same view can find it.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the two handled here, so callers can tell that the
        // variable is not declared in this layout.
        boolean variableSet = true;
        // 1: activity, 4: viewModel
        if (1 == variableId) {
            // The cast throws ClassCastException if the object passed under this id has another
            // type.
            setActivity((com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortActivity Activity) {
        // Only stores the field: no dirty bit is set and no change notice is sent, so nothing is
        // rebound.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
