/*
 * Concrete binding for the bind-project layout, which nests three other layouts. The double-list
 * include is tracked as a child binding, while the search and bottom-button layouts are bound
 * separately from their root views. The included price list is observed local field 0, so its
 * changes set a dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it. The activity and view model are stored but feed no
 * binding step, so a rebind here only runs the include's pending bindings.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BindProjectViewModel;
import com.synolix.microcard_shop.ui.activity.BindProjectActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityBindProjectBindingImpl extends ActivityBindProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the include of layout_double_rv sits inside the view in slot 1 and
        // its binding takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_double_rv"},
            new int[] {4},
            new int[] {R.layout.layout_double_rv});
        // layout_search and layout_bottom_btn land as plain views in slots 2 and 3 and are turned
        // into bindings in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.layout_bottom_btn, 3);
        sViewsWithIds.put(R.id.common_title, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityBindProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included price list.
        super(bindingComponent, root, 1
            , (CommonTitle) bindings[5]
            , (LayoutDoubleRvBinding) bindings[4]
            , (bindings[3] != null) ? LayoutBottomBtnBinding.bind((View) bindings[3]) : null
            , (bindings[2] != null) ? LayoutSearchBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[1]
            );
        // Registers the include as a child of this binding, so changes in it reach onFieldChange
        // as local field 0.
        setContainedBinding(this.includePriceList);
        this.llytMain.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the include is invalidated next so both are
                // rebuilt in the same coming pass.
                mDirtyFlags = 0x8L;
        }
        includePriceList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout still has work if either this binding or the included price list has
        // unapplied changes.
        if (includePriceList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 4: viewModel
        if (1 == variableId) {
            setActivity((BindProjectActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((BindProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BindProjectActivity Activity) {
        // Stored only: no dirty bit or rebind follows, since no binding step in this layout reads
        // the activity.
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable BindProjectViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePriceList((LayoutDoubleRvBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for any property of the include; returning true reports the change as
     * handled so the runtime schedules a rebind.
     */
    private boolean onChangeIncludePriceList(LayoutDoubleRvBinding IncludePriceList, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes with the same lifecycle as this binding.
        includePriceList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because no step of this layout depends on them;
            // only the include does work.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, if it has any.
        executeBindingsOn(includePriceList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
