/*
 * Binds the tiered commission settings layout. It collects the layout's views by id into a 22-slot
 * array, hands them to the base constructor, and wires three inner LinearLayouts to click
 * callbacks. Setting activity or viewModel sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, but it only attaches the listeners when bit 0x4 is
 * set, and only invalidateAll sets that bit. A click reaches _internalCallbackOnClick with a
 * source id, which reads the current activity and viewModel and forwards to the activity when the
 * objects it needs are non-null.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

/**
 * Implementing Listener lets each OnClickListener created with this object route its click back to
 * _internalCallbackOnClick along with its source id.
 */
public class ActivityTieredCommissionSettingBindingImpl extends ActivityTieredCommissionSettingBinding implements com.synolix.microcard_shop.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared here; the bottom-button layout is instead found through
     * sViewsWithIds at index 4 and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, here slots 4 to 21. Slots 0 to 3 are
        // absent because mapBindings finds those views by their tags, which is why their tags are
        // cleared after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.tv_performance_type, 6);
        sViewsWithIds.put(R.id.rv_performance_type, 7);
        sViewsWithIds.put(R.id.llyt_payment_type, 8);
        sViewsWithIds.put(R.id.tv_payment_type, 9);
        sViewsWithIds.put(R.id.rv_payment_type, 10);
        sViewsWithIds.put(R.id.tv_payment_type_hint, 11);
        sViewsWithIds.put(R.id.tv_commission_method, 12);
        sViewsWithIds.put(R.id.rv_commission_method, 13);
        sViewsWithIds.put(R.id.llyt_commission_type, 14);
        sViewsWithIds.put(R.id.tv_commission_type, 15);
        sViewsWithIds.put(R.id.cb_vip, 16);
        sViewsWithIds.put(R.id.cb_designated, 17);
        sViewsWithIds.put(R.id.tv_section, 18);
        sViewsWithIds.put(R.id.rv_section, 19);
        sViewsWithIds.put(R.id.tv_add_section_title, 20);
        sViewsWithIds.put(R.id.iv_delete, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Kept private because nothing outside this class needs them; executeBindings uses them only
     * to attach click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The callback names are offset from their source ids: mCallback2 carries id 1, mCallback3 id
     * 2 and mCallback4 id 3, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityTieredCommissionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 through 21 of the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching base-constructor parameter. Slot 4 is wrapped
     * with LayoutBottomBtnBinding.bind when present and passed as null otherwise. Slot 0 is the
     * root, which becomes llytMain.
     */
    private ActivityTieredCommissionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , bindings[4] != null ? LayoutBottomBtnBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the lookup tags after the views are found comes first. setRootTag then stores
        // this binding on the root so a later bind call on the same view can return it.
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.synolix.microcard_shop.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.synolix.microcard_shop.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.synolix.microcard_shop.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by 0x4;
        // executeBindings acts only on 0x4 anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; this layout has no child bindings to
        // check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 4 select activity and viewModel. For example, setVariable(4, model) calls
        // setViewModel and returns true, while setVariable(2, x) ignores x and returns false. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionSettingActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.TieredCommissionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies property 1. executeBindings does nothing for that bit, so the
     * only effect is that later clicks see the new activity.
     */
    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionSettingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 and notifies property 4; as with activity, no view is updated and only click
     * handling picks up the new value.
     */
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.TieredCommissionModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock, so a setter that runs during
        // binding leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the listeners are attached once. A later
        // setViewModel leaves only 0x2 set, and they are not attached again.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView1.setOnClickListener(mCallback2);
                this.mboundView2.setOnClickListener(mCallback3);
                this.mboundView3.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mboundView1, which shows the performance-type hint; source 2 is mboundView2,
        // for the commission-type hint; source 3 is mboundView3, which adds an item.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionSettingActivity activity = this.activity;
                // viewModel
                com.synolix.microcard_shop.model.TieredCommissionModel viewModel = this.viewModel;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Both fields were copied to locals above, so the null checks and the call use the
                // same objects even if a setter runs meanwhile. If either is null, the click is
                // dropped silently.
                activityJavaLangObjectNull = (activity) != (null);
                activityJavaLangObjectNull1 = activityJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (activityJavaLangObjectNull1) {
                    if (viewModelJavaLangObjectNull) {


                        // Passes the model's performance type as it is at click time, not as it
                        // was at binding time.
                        activity.showHintDialog(viewModel.getPerformanceType());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionSettingActivity activity = this.activity;
                // viewModel
                com.synolix.microcard_shop.model.TieredCommissionModel viewModel = this.viewModel;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                activityJavaLangObjectNull1 = activityJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (activityJavaLangObjectNull1) {
                    if (viewModelJavaLangObjectNull) {


                        // Same pattern as source 1, but it passes the commission type from the
                        // current model.
                        activity.showHintDialog(viewModel.getCommissionType());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionSettingActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // This source needs only the activity, so a null viewModel does not block
                // addNewItem.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.addNewItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
