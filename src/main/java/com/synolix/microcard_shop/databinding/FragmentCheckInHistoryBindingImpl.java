/*
 * Concrete binding for the check-in history screen: it finds its views once by id and passes them,
 * together with two nested bindings, to the abstract parent. mapBindings fills a 14-slot array
 * using the static id table. Slots 0 to 2 are not in that table and hold LinearLayouts. Slots 3
 * and 4 are the included section roots, each wrapped in its own binding, and the remaining slots
 * are cast to the parent's view fields. The variable setters only store references, and
 * executeBindings clears the dirty flags without writing any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class FragmentCheckInHistoryBindingImpl extends FragmentCheckInHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so the two sections are bound by hand in the
        // constructor.
        sIncludes = null;
        // Maps view ids to array slots. For example, layout_week_title goes to slot 3 and
        // rv_month_detail_list to slot 13. A new view needs an unused slot and a larger array size
        // in the call to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_week_title, 3);
        sViewsWithIds.put(R.id.layout_day_summary, 4);
        sViewsWithIds.put(R.id.iv_personal_image, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_position, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.customTabLayout, 9);
        sViewsWithIds.put(R.id.rv_calendar_days, 10);
        sViewsWithIds.put(R.id.fl_close, 11);
        sViewsWithIds.put(R.id.ic_close, 12);
        sViewsWithIds.put(R.id.rv_month_detail_list, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second LinearLayout, at index 2. It is held here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentCheckInHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13, the highest being rv_month_detail_list at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included section is wrapped by calling its own binding's bind on the view in its
        // slot. If that slot is null, null is passed on instead. The other casts follow the id
        // table; for example, bindings[9] is the CustomTabLayout.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.custom.CustomTabLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.synolix.microcard_shop.ui.newvip.widget.CircleTextView) bindings[5]
            , bindings[4] != null ? LayoutCheckInDaySummaryBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? LayoutWeekTitleBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // llTime sits at index 1 outside the id table. Its tag, like those of the two layouts
        // below, is cleared before setRootTag records this binding on the root.
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, value 4, which keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers of mDirtyFlags use.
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
            setFragment((com.synolix.microcard_shop.ui.activity.checkIn.CheckInHistoryFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.CheckInHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.activity.checkIn.CheckInHistoryFragment Fragment) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.CheckInHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; view content is set elsewhere through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
