/*
 * Concrete binding for the card sales detail layout. mapBindings locates the root and four
 * id-tagged views, and the private constructor passes them to the parent. setVariable routes
 * variable id 1 to setActivity. The activity is only stored, and executeBindings writes nothing to
 * the views; it just clears the dirty flags that invalidateAll sets.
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
import com.synolix.microcard_shop.ui.activity.franchise.employee.CardSalesDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityCardSalesDetailBindingImpl extends ActivityCardSalesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.tv_type_title, 2);
        sViewsWithIds.put(R.id.sort_achievement, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public ActivityCardSalesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCardSalesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the id table: tv_type_title is at slot 2 and sort_achievement at slot 3.
        // So bindings[3] becomes sortAchievement and bindings[2] becomes tvTypeTitle, the reverse
        // of the parameter order.
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root view's tag, which mapBindings has already read. setRootTag then ties the
        // root view to this binding.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit by the time the constructor
                // calls this. It is replaced with a single bit that keeps hasPendingBindings true
                // until executeBindings resets it to 0.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and null is passed through to setActivity. A value that is not a
        // CardSalesDetailActivity throws ClassCastException at the cast, and any other id returns
        // false.
        if (1 == variableId) {
            setActivity((CardSalesDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CardSalesDetailActivity Activity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
