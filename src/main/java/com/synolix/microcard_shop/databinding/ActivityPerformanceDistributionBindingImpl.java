/*
 * Concrete binding for activity_performance_distribution. Its constructor maps the inflated tree
 * into eleven slots, with the root in slot 0 and one slot per ID in sViewsWithIds. It then builds
 * the nested binding for the included bottom-button layout, hands everything to the base class and
 * marks itself dirty. The setters only store the activity and view model and executeBindings only
 * resets the dirty flags, so no values are written into views.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityPerformanceDistributionBindingImpl extends ActivityPerformanceDistributionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor reads. For example, tv_custom is put at 5, and
        // bindings[5] is cast to CheckBox for tvCustom.
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.tv_equal, 3);
        sViewsWithIds.put(R.id.tv_equal_tip, 4);
        sViewsWithIds.put(R.id.tv_custom, 5);
        sViewsWithIds.put(R.id.tv_custom_tip, 6);
        sViewsWithIds.put(R.id.ll_modules_father, 7);
        sViewsWithIds.put(R.id.ll_modules, 8);
        sViewsWithIds.put(R.id.tv_add_person, 9);
        sViewsWithIds.put(R.id.tv_bottom_tip, 10);
    }

    public ActivityPerformanceDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPerformanceDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 1, the
        // include root, is wrapped by LayoutBottomBtnBinding.bind when present and passed as null
        // otherwise.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
            , (bindings[1] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // llytMain is slot 0, the root, so this clears the root's tag before setRootTag tags it
        // with this binding.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero so hasPendingBindings reports work; requestRebind schedules the pass
                // that clears it.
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

    /**
     * Ids 1 and 4 are the only ones accepted. A value of the wrong type for either throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 is the activity, 4 the view model
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.commission.PerformanceDistributionActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.PerformanceDistributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.commission.PerformanceDistributionActivity Activity) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.PerformanceDistributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
