/*
 * Concrete binding for the service performance detail layout: it builds the view fields from an
 * index table, keeps a word of dirty flags and implements the two variable setters. The setters
 * only store their argument, and executeBindings only clears the flags, so no view is ever updated
 * from the activity or the view model.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel;
import com.synolix.microcard_shop.ui.activity.franchise.employee.ServicePerformanceDetailActivity;
import com.synolix.microcard_shop.ui.activity.franchise.widget.SortIndicatorView;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityServicePerformanceDetailBindingImpl extends ActivityServicePerformanceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not in the table and
        // holds the root, llytMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_type_title, 2);
        sViewsWithIds.put(R.id.sort_achievement, 3);
        sViewsWithIds.put(R.id.sort_number, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public ActivityServicePerformanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags locks this instance, so a reset in executeBindings
        // cannot interleave with invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable fields (count 0), so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable ids: 1 is the activity, 4 is the view model.
        if (1 == variableId) {
            setActivity((ServicePerformanceDetailActivity) value);
        } else if (4 == variableId) {
            setViewModel((EmployeeCommissionReportViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ServicePerformanceDetailActivity Activity) {
        // Stores the value only; it sets no dirty flag and requests no rebind.
        this.activity = Activity;
    }

    @Override
    public void setViewModel(@Nullable EmployeeCommissionReportViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    private ActivityServicePerformanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds; for example, R.id.sort_number maps to 4, so bindings[4]
        // becomes sortNumber.
        super(bindingComponent, root, 0
                , (CommonTitle) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (SortIndicatorView) bindings[3]
                , (SortIndicatorView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the binding tag that mapBindings read from the root view.
        this.llytMain.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets a pending flag and schedules the first executeBindings pass.
        invalidateAll();
    }

}
