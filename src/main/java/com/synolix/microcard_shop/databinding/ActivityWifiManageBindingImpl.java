/*
 * Concrete binding for the Wi-Fi management layout. mapBindings fills a 12-entry array in one walk
 * of the view tree, using sViewsWithIds to place views, with the root at slot 0. The private
 * constructor hands those slots to the parent in its field order. mDirtyFlags is read and written
 * under the binding's own lock: invalidateAll sets it and requests a rebind, while executeBindings
 * clears it without updating any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityWifiManageBindingImpl extends ActivityWifiManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. The three rows take slots
        // 3 to 5, 6 to 8 and 9 to 11, each as container, then icon, then label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.rl_wifi_first, 3);
        sViewsWithIds.put(R.id.iv_first, 4);
        sViewsWithIds.put(R.id.tv_first, 5);
        sViewsWithIds.put(R.id.rl_wifi_second, 6);
        sViewsWithIds.put(R.id.iv_second, 7);
        sViewsWithIds.put(R.id.tv_second, 8);
        sViewsWithIds.put(R.id.rl_wifi_third, 9);
        sViewsWithIds.put(R.id.iv_third, 10);
        sViewsWithIds.put(R.id.tv_third, 11);
    }

    public ActivityWifiManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWifiManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to handle and returns
        // false. The root, slot 0, becomes llytMain.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's layout tag, then setRootTag makes root carry this binding instead.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones starting value with 0x2.
                // hasPendingBindings stays true until executeBindings sets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass that ends in executeBindings instead of running it
        // inline.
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
        // Any id other than 1 returns false so the caller can tell the variable is not part of
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // generated variable id 1 is the activity
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.checkIn.WifiClockInManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.checkIn.WifiClockInManageActivity Activity) {
        // Stores the reference without changing mDirtyFlags or requesting a rebind.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
