/*
 * Concrete binding for the check-in screen: it looks up the layout's views once, by id, and hands
 * them to the abstract parent. A static table maps each view id to a slot in a 20-entry array that
 * mapBindings fills. The private constructor then casts each slot and passes it on in the parent's
 * parameter order. Setting the view model or the fragment only stores the reference, and
 * executeBindings clears the dirty flags without touching any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class FragmentCheckInBindingImpl extends FragmentCheckInBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. For example, the view
        // with id btnCheckIn lands in bindings[17] and is cast to Button in the constructor. A new
        // view needs a new, unique index and a larger array size in the call to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvEmployeeId, 2);
        sViewsWithIds.put(R.id.tvPosition, 3);
        sViewsWithIds.put(R.id.tvCurrentTime, 4);
        sViewsWithIds.put(R.id.tvDateInfo, 5);
        sViewsWithIds.put(R.id.check_need_work_time_layout, 6);
        sViewsWithIds.put(R.id.viewWorkStartDot, 7);
        sViewsWithIds.put(R.id.tvWorkStart, 8);
        sViewsWithIds.put(R.id.tvLateTipMorning, 9);
        sViewsWithIds.put(R.id.tvLateTipMorningView, 10);
        sViewsWithIds.put(R.id.tvClockInLocation, 11);
        sViewsWithIds.put(R.id.viewWorkEndDot, 12);
        sViewsWithIds.put(R.id.tvWorkEnd, 13);
        sViewsWithIds.put(R.id.tvLateTipNight, 14);
        sViewsWithIds.put(R.id.tvLateTipNightView, 15);
        sViewsWithIds.put(R.id.tvClockOutLocation, 16);
        sViewsWithIds.put(R.id.btnCheckIn, 17);
        sViewsWithIds.put(R.id.tvCheckWifi, 18);
        sViewsWithIds.put(R.id.tv_empty_schedule, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: index 0 for the root plus the 19 mapped ids, 1 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which matches onFieldChange returning
        // false. Each cast follows the id table; for example, bindings[6] is the ConstraintLayout
        // with id check_need_work_time_layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.synolix.microcard_shop.ui.newvip.widget.CircleTextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, value 4. That is enough to make hasPendingBindings
                // report true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so it sees their
        // writes.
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
        if (3 == variableId) {
            setFragment((com.synolix.microcard_shop.ui.activity.checkIn.CheckInFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.CheckInWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.activity.checkIn.CheckInFragment Fragment) {
        // Only stores the reference: it raises no dirty flag and requests no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.CheckInWifiViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags; no view is written, so all view content is set through the
        // public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
