/*
 * Fills the pop_staff_edit fields from a sixteen-slot array that mapBindings builds by walking the
 * root view, with slot numbers taken from sViewsWithIds. The private constructor casts each slot
 * to its view type and passes the slots in the superclass's parameter order. It then tags the root
 * and requests a first rebind. No variables are bound, so the dirty-flag methods only track that
 * pending rebind.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PopStaffEditBindingImpl extends PopStaffEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 come from this table; slot 0, not listed, is cast to the root LinearLayout
        // below.
        sViewsWithIds.put(R.id.layout_bottom_btn, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.tv_staff_name, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.ll_station, 5);
        sViewsWithIds.put(R.id.tv_station_name, 6);
        sViewsWithIds.put(R.id.et_station, 7);
        sViewsWithIds.put(R.id.iv_station_edit, 8);
        sViewsWithIds.put(R.id.divider_station, 9);
        sViewsWithIds.put(R.id.tv_hint_performance, 10);
        sViewsWithIds.put(R.id.et_performance, 11);
        sViewsWithIds.put(R.id.iv_performance_edit, 12);
        sViewsWithIds.put(R.id.tv_hint_commission, 13);
        sViewsWithIds.put(R.id.et_commission, 14);
        sViewsWithIds.put(R.id.iv_commission_edit, 15);
    }
    private long mDirtyFlags = -1L;

    public PopStaffEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopStaffEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: etCommission comes third but
        // reads slot 14, and ivCommissionEdit reads slot 15. Slot 1 is wrapped with
        // LayoutBottomBtnBinding.bind, or becomes null if it is empty.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[2]
            , (View) bindings[9]
            , (EditText) bindings[14]
            , (EditText) bindings[11]
            , (EditText) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , bindings[1] != null ? LayoutBottomBtnBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the root's tag, then setRootTag records this binding on the view so a later
        // lookup on root returns this instance.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables to track.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; after it, hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
