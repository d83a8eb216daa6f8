/*
 * Concrete data binding for the project search list screen. The public constructor maps the
 * inflated view tree into a six-slot array using the static id table. It then hands those slots to
 * the superclass as the search bar, the bottom buttons, the root, the RecyclerView and the cancel
 * text. The only variable is the activity, which is stored without scheduling a rebind. Because no
 * view expression reads the activity, executeBindings only clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under the object lock.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityProjectSearchListBindingImpl extends ActivityProjectSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by these ids, while slots 0 and 1 are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.layout_bottom_btn, 3);
        sViewsWithIds.put(R.id.tv_cancel_search, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits start set, so a bind is pending from construction until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProjectSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProjectSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The included layouts in
        // slots 2 and 3 are wrapped with their own bind only when the view was found, otherwise
        // the field is null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? com.synolix.microcard_shop.databinding.LayoutSearch2Binding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are cleared once mapping is done, so they do not stay on the views.
        this.llytRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, because hasPendingBindings only compares
                // against zero.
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
            // Id 1 is the activity variable. Any other id leaves variableSet false, telling the
            // caller this binding has no such variable.
            if (1 == variableId) {
                setActivity((com.synolix.microcard_shop.ui.activity.ProjectSearchListActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.ProjectSearchListActivity Activity) {
        // No dirty bit is set and no rebind is requested, so assigning the activity changes no
        // view.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the variable, so executing only clears the pending mask.
            mDirtyFlags = 0;
        }
    }
}
