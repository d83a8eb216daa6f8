/*
 * Concrete binding for activity_vip_price_setting. At construction it maps the inflated view tree
 * into a nine-slot array, wraps the two plain included layouts, and registers the data-bound
 * price-list include as a child. Dirty state lives in a bit mask guarded by this object's monitor:
 * invalidateAll and field changes from the include set bits, and executeBindings clears them, with
 * pending work forwarded to the include. The activity and view-model setters only store their
 * values, and executeBindings reads neither.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synolix.microcard_shop.R;

public class ActivityVipPriceSettingBindingImpl extends ActivityVipPriceSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings below. Slot 1, the main LinearLayout,
        // holds an include of layout_double_rv whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_double_rv"},
            new int[] {4},
            new int[] {R.layout.layout_double_rv});
        // Maps view IDs to the slots the constructor reads. Slots 0, 1 and 4 are not listed here,
        // yet the constructor reads them as the root FrameLayout, the main LinearLayout and the
        // include binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.layout_bottom_btn, 3);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.llyt_menu_title, 6);
        sViewsWithIds.put(R.id.tv_set_all_vip_price, 7);
        sViewsWithIds.put(R.id.div, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVipPriceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every view is
        // located in one pass over the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVipPriceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles its only ID, 0.
        // Slots 2 and 3 are plain views wrapped by their layouts' own bind, and they stay null
        // when absent.
        super(bindingComponent, root, 1
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , (android.view.View) bindings[8]
            , (com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) bindings[4]
            , (bindings[3] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.synolix.microcard_shop.databinding.LayoutSearchBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the include as a child binding, so its rebinding is driven from this one.
        setContainedBinding(this.includePriceList);
        // Clears the markers that data binding left in these views during mapping.
        this.llytMain.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags. The all-ones start value is
        // therefore replaced by 0x8, and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the include as well, so a full refresh also reaches its views.
        includePriceList.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes lifecycle-aware data with the
        // same owner.
        includePriceList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (includePriceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable IDs 1 and 4 are accepted. Any other ID returns false, telling the caller
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.VipPriceSettingActivity) variable);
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
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.VipPriceSettingActivity Activity) {
        // Only stores the value: no dirty bit is set and no rebind is requested, unlike the
        // include path.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.CardSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the price-list include; any other local field ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePriceList((com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePriceList(com.synolix.microcard_shop.databinding.LayoutDoubleRvBinding IncludePriceList, int fieldId) {
        // fieldId 0 means the whole include changed. It sets bit 0x1 and returns true, so the base
        // class treats this binding as dirty and schedules a rebind; other field IDs are ignored.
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
            // All bits are cleared before the include runs, so any change arriving during
            // execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includePriceList);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it. After
     * construction, every read and write of this field in this class happens under this object's
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
