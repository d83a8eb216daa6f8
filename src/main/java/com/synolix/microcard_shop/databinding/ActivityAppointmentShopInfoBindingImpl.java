/*
 * Turns an inflated shop-info view tree into a ready binding. The public constructor collects
 * views into a nine-slot array via mapBindings and the id table. The private constructor casts the
 * slots into the superclass fields, tags the root and queues the first binding pass. A dirty flag
 * guarded by the instance lock tracks pending work between invalidateAll and executeBindings. The
 * activity variable is stored, but no view here reads it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityAppointmentShopInfoBindingImpl extends ActivityAppointmentShopInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from view ids. Slot 0, the root LinearLayout, is not in this table and
        // is located by mapBindings through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_place_text, 2);
        sViewsWithIds.put(R.id.tv_select_city, 3);
        sViewsWithIds.put(R.id.tv_place_text2, 4);
        sViewsWithIds.put(R.id.edit_shop_place, 5);
        sViewsWithIds.put(R.id.iv_get_location, 6);
        sViewsWithIds.put(R.id.edit_shop_note, 7);
        sViewsWithIds.put(R.id.tv_edit_size, 8);
    }
    /**
     * All bits set means pending from the start; invalidateAll in the constructor replaces this
     * with a single flag.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppointmentShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8; for example, R.id.tv_edit_size lands in slot 8 and
        // becomes tvEditSize.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: editShopNote is slot
        // 7 and editShopPlace is slot 5. A mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root layout.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is recognised; other ids return false without touching the activity.
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.appointment.AppointmentShopInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.appointment.AppointmentShopInfoActivity Activity) {
        // Assigns the field without marking anything dirty, so no rebind follows.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
