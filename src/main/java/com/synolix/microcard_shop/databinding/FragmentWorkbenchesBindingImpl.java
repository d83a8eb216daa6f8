/*
 * Concrete binding for the workbenches layout. mapBindings fills 8 slots: slot 0 is the
 * FrameLayout root, slot 1 a RelativeLayout, and slots 2 to 7 the id'd views. Dirty bits record
 * what changed: 0x1 for the fragment and 0x4 for a full invalidation. executeBindings takes a
 * snapshot of the bits under the lock and, when either bit is set, rewires the RelativeLayout's
 * click listener so a tap calls the fragment's setting method. The view model is stored but
 * nothing reads it here.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment;

public class FragmentWorkbenchesBindingImpl extends FragmentWorkbenchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the two container views, which have no
        // entry in this id table.
        sViewsWithIds.put(R.id.llyt_main, 2);
        sViewsWithIds.put(R.id.iv_shop, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentSettingAndroidViewViewOnClickListener;

    public FragmentWorkbenchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkbenchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.synolix.microcard_shop.ui.newvip.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask in executeBindings, so a full invalidation also
                // reruns the click-listener wiring.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the fragment and id 4 is the view model. Any other id returns false.
        if (3 == variableId) {
            setFragment((com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.FlowWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // For example, from a clean state the flags become 0x1, and 0x1 & 0x5 is nonzero, so
            // the next executeBindings rebinds the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are notified first, and only then is a rebind scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.FlowWaterViewModel ViewModel) {
        // Unlike setFragment, this sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // execution leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment fragment = this.fragment;
        OnClickListenerImpl fragmentSettingAndroidViewViewOnClickListener = null;

        // 0x5 is 0x1 | 0x4, so either a fragment change or a full invalidation gets through. A
        // view-model change sets no bit and is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null fragment leaves the listener null. That null is then set on the view,
                // which removes click handling.
                if (fragment != null) {
                    // read fragment::setting
                    fragmentSettingAndroidViewViewOnClickListener = (((mFragmentSettingAndroidViewViewOnClickListener == null) ? (mFragmentSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentSettingAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(fragmentSettingAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WorkbenchesFragment value;
        public OnClickListenerImpl setValue(WorkbenchesFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass no listener at all, rather than
            // one that would call setting on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click is forwarded to the fragment's setting method, with the clicked view as
            // the argument.
            this.value.setting(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
