/*
 * Binds the staff reward list screen and turns a click on its inner layout into a call to the
 * activity's addNewItem(). The constructor creates one click callback with source id 1. The
 * callback is attached to mboundView1 only on a pass where flag 1 is set, which invalidateAll()
 * does in the constructor. Because the callback reads mActivity at click time, later setActivity()
 * calls need no re-attachment. setActivity() still sets flag 0 and requests a rebind, but
 * executeBindings() acts only on flag 1.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class ActivityStaffRewardBindingImpl extends ActivityStaffRewardBinding implements com.synolix.microcard_shop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1L marks every bit as pending. invalidateAll() in the constructor then replaces it with
     * flag 1 only.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0, the root, and slot 1, mboundView1, are found by
        // tag.
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_add_section_title, 4);
    }


    public ActivityStaffRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStaffRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llytMain.setTag(null);
        // The inner LinearLayout has no public field, so it is kept here to receive the click
        // callback.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.synolix.microcard_shop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings() only checks flag 1 here, so this is what makes the next pass
            // re-attach the callback.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.StaffSalaryRewardListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.StaffSalaryRewardListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0 is set, but executeBindings() tests only 0x2, so a new activity changes no
            // views. The callback picks up mActivity on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setActivity() alone leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the
        // callback is not set again; after invalidateAll() the flags are 0x2, so it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.synolix.microcard_shop.ui.activity.StaffSalaryRewardListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read once into a local, so the null check and the call use the same
        // object. Clicks before setActivity() or after setActivity(null) do nothing, and sourceId
        // is not checked because 1 is the only callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.addNewItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
