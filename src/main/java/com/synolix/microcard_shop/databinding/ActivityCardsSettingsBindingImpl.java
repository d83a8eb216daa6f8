/*
 * Concrete binding for the card settings layout. mapBindings locates the root and two id-tagged
 * views. setVariable routes id 1 to setActivity and id 4 to setViewModel, and both setters just
 * store their argument. executeBindings touches no view and only resets the dirty flags that
 * invalidateAll raised in the constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.CardSettingsViewModel;
import com.synolix.microcard_shop.ui.activity.CardSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityCardsSettingsBindingImpl extends ActivityCardsSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three slots in all: 0 is the root LinearLayout, 1 the title and 2 the card type list,
        // which matches the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.rv_card_type_list, 2);
    }

    public ActivityCardsSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCardsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTitle) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Clears the root's tag once mapBindings has used it. setRootTag then links the root view
        // back to this binding.
        this.llytMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so that hasPendingBindings reports true; the all-ones field
                // initializer has already run by the time the constructor calls this.
                mDirtyFlags = 0x4L;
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
        // Ids other than 1 and 4 leave both fields untouched and return false. A value of the
        // wrong class for either id throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((CardSettingsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((CardSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CardSettingsActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable CardSettingsViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so nothing on
        // screen changes here.
        this.mViewModel = ViewModel;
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
