/*
 * Concrete binding for the appointment item settings layout. It fills the view fields from an
 * array that mapBindings builds using the static id-to-slot table. Unlike the other screens, the
 * root here is a FrameLayout kept in a private field, and the main LinearLayout is a child in slot
 * 1. A dirty flag records pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings only clears it. The activity variable is stored
 * but is never applied to any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentServicesSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityAppointmentItemSettingsBindingImpl extends ActivityAppointmentItemSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root FrameLayout, so the seven ids take slots 1 to 7 in layout
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_main, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.nested_scrollview, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.llyt_add_item, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.tv_add_card, 7);
    }
    /**
     * All bits start set, so the binding reports pending work from the moment it is built.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityAppointmentItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // llytMain is passed fourth but comes from slot 1.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after both the superclass fields and mboundView0 are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for both the initial -1 and the value set by invalidateAll, and false only
            // after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. A value of the wrong type fails the cast, and any
        // other id is reported back as not set.
        if (1 == variableId) {
            setActivity((AppointmentServicesSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AppointmentServicesSettingsActivity Activity) {
        // Stores the reference only, with no dirty bit and no rebind, so the views do not depend
        // on it.
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag to zero, so a following hasPendingBindings call returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
