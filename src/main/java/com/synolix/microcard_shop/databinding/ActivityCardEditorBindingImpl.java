/*
 * Implements the card editor binding. It locates the views and nested bindings and keeps its two
 * variables, but applies neither variable to any view. The constructor maps five view slots,
 * builds bindings for the two included layouts, and calls invalidateAll. executeBindings then only
 * clears the dirty bits, because no expression here reads the activity or the view model.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityCardEditorBindingImpl extends ActivityCardEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the two included layouts are found by id into slots 2 to 4. Slots 0 and 1
        // are the root LinearLayout and a NestedScrollView.
        sViewsWithIds.put(R.id.layout_card_edit_info, 2);
        sViewsWithIds.put(R.id.layout_bottom_btn, 3);
        sViewsWithIds.put(R.id.common_title, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCardEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 and 1 for the two views located separately, and 2 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCardEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts are bound through their own bind methods. If the view for slot 2 or 3
        // is absent, the matching field receives null.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[4]
            , (bindings[3] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.synolix.microcard_shop.databinding.ViewCardEditInfoBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            );
        // llytMain is slot 0, the root, so its lookup tag is cleared here along with the scroll
        // view's.
        this.llytMain.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the invalidate bit. Neither setter sets a bit, so this is the only source
            // of pending work.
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
        boolean variableSet = true;
        // Id 1 goes to the activity and id 4 goes to the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.CardEditorActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.CardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.CardEditorActivity Activity) {
        // Only stores the reference: no dirty bit, notification or rebind follows, so no view
        // changes.
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.CardSettingsViewModel ViewModel) {
        // Same as setActivity: the view model is kept for getViewModel, and nothing is rebound.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
