/*
 * Builds the flow-water-modify binding by mapping an inflated view tree into an indexed array and
 * then into the base class's view fields, including a nested binding for the card layout. A bit
 * mask of dirty flags, guarded by the instance lock, records pending work: invalidateAll sets it,
 * onFieldChange adds a bit when the card binding reports a change, and executeBindings clears it.
 * Rebinding forwards to the included card, since this layout evaluates no expressions of its own.
 * setActivity only stores the variable and marks nothing dirty.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityFlowWaterModifyBindingImpl extends ActivityFlowWaterModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; slot 2, the inner LinearLayout, holds an include of layout_fw_card_edit_item
        // whose binding is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_fw_card_edit_item"},
            new int[] {4},
            new int[] {R.layout.layout_fw_card_edit_item});
        // Maps resource ids to array indexes; indexes 0, 1 and 2 carry no id entry and are reached
        // through their layout tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 3);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_vip_name, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityFlowWaterModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a nine-element array by the index tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFlowWaterModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (bindings[3] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[3]) : null
            , (com.synolix.microcard_shop.databinding.LayoutFwCardEditItemBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Links the card binding to this one so its pending work runs when this binding executes.
        setContainedBinding(this.layoutCard);
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the root view can be mapped back to it.
        setRootTag(root);
        // Leaves the dirty flags nonzero so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set; any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the card as well keeps both bindings rebinding together.
        layoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts as pending for this binding.
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; any other id returns false to tell the caller it was
        // not set.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.FlowWaterModifyActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.FlowWaterModifyActivity Activity) {
        // No dirty bit is set and no change is notified, so a new activity causes no rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        layoutCard.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only local field 0 (the included card layout) is observed
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutCard((com.synolix.microcard_shop.databinding.LayoutFwCardEditItemBinding) object, fieldId);
    }

    private boolean onChangeLayoutCard(com.synolix.microcard_shop.databinding.LayoutFwCardEditItemBinding LayoutCard, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change reported during
            // execution sets bits again and leaves the binding pending.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the card layout.
        executeBindingsOn(layoutCard);
    }
}
