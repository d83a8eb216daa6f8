/*
 * Concrete binding for the employee ranking layout. It finds each view once through mapBindings,
 * passes them to the abstract parent and tracks pending work in a dirty-flag word guarded by
 * synchronized blocks. The layout has no binding expressions, so executeBindings only clears the
 * flags and the two setters just store their values.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityEmployeeRankingBindingImpl extends ActivityEmployeeRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the outer
     * and an inner LinearLayout, are located without an entry here, so the ids start at slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_type_achievement_data, 2);
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.llyt_shop, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.tv_ranking_method, 6);
        sViewsWithIds.put(R.id.llyt_filter, 7);
        sViewsWithIds.put(R.id.iv_filter, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.date_range_tabview, 10);
        sViewsWithIds.put(R.id.srlyt_content, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
    }
    /**
     * This inner container is kept only so its binding tag can be cleared; no public field exposes
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Sizes the bindings array at 13, one slot for each mapped view from 0 to 12.
     */
    public ActivityEmployeeRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable objects are watched. The included
     * layout at slot 2 gets its own binding only when that view was found.
     */
    private ActivityEmployeeRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
            , (com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (bindings[2] != null) ? LayoutTypeAchievementDataBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, then ties the root to this
        // binding so later bind calls on it return this instance.
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a pass scheduled, so the binding reports pending work until the first
        // rebind.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set. After invalidateAll the value is 4, so this stays
     * true until executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by numeric id: 1 goes to setActivity, 4 goes to setViewModel, and any other id
     * returns false. A value of the wrong type for a matched id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeRankingActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.EmployeeRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeRankingActivity Activity) {
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.EmployeeRankingViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Resets the flags under the lock, which ends the pending state that hasPendingBindings
     * reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
