/*
 * Binds the card settings detail layout. The static tables map fourteen view slots, one of which
 * holds an included card-type-info layout, and the constructor resolves them once through
 * mapBindings before handing typed references to the base class. Change tracking lives in
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding so both rebind
 * together. The activity and view-model setters only store references, and executeBindings reads
 * neither, so a pass consists of clearing the flags and rebinding the include.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCardsSettingsDetailBindingImpl extends ActivityCardsSettingsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 14 to cover binding slots 0 to 13. setIncludes records that slot 1's view hosts
        // the include named layout_card_type_info, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_type_info"},
            new int[] {2},
            new int[] {com.synolix.microcard_shop.R.layout.layout_card_type_info});
        // Views that have ids but no expressions are each pinned to a fixed slot from 3 to 13, so
        // the constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.common_title, 3);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.rlyt_search, 4);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_search_hint, 5);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.edt_keyword, 6);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_card_type, 7);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_card_type_hint, 8);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.srlyt_content, 9);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.rv_home_list, 10);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.ll_add_card, 11);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.iv_add, 12);
        sViewsWithIds.put(com.synolix.microcard_shop.R.id.tv_add_card, 13);
    }

    public ActivityCardsSettingsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 14-entry array indexed by the slot
        // numbers above, with slot 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityCardsSettingsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed field is the included binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.synolix.microcard_shop.databinding.LayoutCardTypeInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // Registering the include as a contained binding lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.layoutCardTypeInfo);
        // Clearing these tags removes the layout markers left from mapping. setRootTag then ties
        // the root view back to this binding.
        this.llytRoot.setTag(null);
        this.llytSearch.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, separate from 0x1, which
                // onChangeLayoutCardTypeInfo sets. The include is invalidated as well so it
                // rebinds in the same pass.
                mDirtyFlags = 0x8L;
        }
        layoutCardTypeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers see both layouts as one
        // unit.
        if (layoutCardTypeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observations follow the same lifecycle as this
        // binding.
        layoutCardTypeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardTypeInfo((com.synolix.microcard_shop.databinding.LayoutCardTypeInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCardTypeInfo(com.synolix.microcard_shop.databinding.LayoutCardTypeInfoBinding LayoutCardTypeInfo, int fieldId) {
        // fieldId 0 is the whole-object change id: it sets dirty bit 0x1 and returns true so a
        // rebind is requested. Any other fieldId returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and id 4 to setViewModel. Any other id returns false,
        // so the caller knows nothing was set. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.CardSettingsDetailActivity) variable);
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
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.CardSettingsDetailActivity Activity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.CardSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change arriving
            // during the pass sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this same pass.
        executeBindingsOn(layoutCardTypeInfo);
    }
    /**
     * All bits start set, so hasPendingBindings is true until executeBindings clears them.
     */
    private  long mDirtyFlags = -1L;
}
