/*
 * Connects a real-time analysis layout to a RealTimeAnalysisFragment, so that three text views
 * forward clicks to its businessAnalysis, flowOrder and goOldVersion methods. The constructor
 * fills a seven-slot array, wraps three included sub-layouts in their own bindings and requests a
 * first pass. setFragment sets dirty bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the lock, updates three cached listeners and attaches them, and a null fragment
 * leaves the views without listeners.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class FragmentRealTimeAnalysisBindingImpl extends FragmentRealTimeAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Pay style takes slot 5 and labor takes slot 6. Slots 0 to 3 are the root and the three
        // text views.
        sViewsWithIds.put(R.id.layout_type_real_time_business_analysis, 4);
        sViewsWithIds.put(R.id.layout_type_real_time_pay_style, 5);
        sViewsWithIds.put(R.id.layout_type_real_time_labor, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mFragmentBusinessAnalysisAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentFlowOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentGoOldVersionAndroidViewViewOnClickListener;

    public FragmentRealTimeAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRealTimeAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (business, labor, pay style), so slot 6 is passed
        // before slot 5. Each included binding is null when its view is missing.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? com.synolix.microcard_shop.databinding.LayoutTypeRealTimeBusinessAnalysisBinding.bind((View) bindings[4]) : null
            , (bindings[6] != null) ? com.synolix.microcard_shop.databinding.LayoutTypeRealTimeLaborBinding.bind((View) bindings[6]) : null
            , (bindings[5] != null) ? com.synolix.microcard_shop.databinding.LayoutTypeRealTimePayStyleBinding.bind((View) bindings[5]) : null
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag of each mapped view is cleared once the view has been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Guarantees an initial listener pass even when no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which the 0x3 mask in executeBindings also matches, so a full
                // invalidation rebuilds the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the fragment variable. Other ids return false.
        if (3 == variableId) {
            setFragment((com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. For example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a concurrent setFragment produces
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment fragment = mFragment;
        OnClickListenerImpl fragmentBusinessAnalysisAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentFlowOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentGoOldVersionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the fragment is null all three listeners remain null, and the calls below
                // clear the views' click listeners.
                if (fragment != null) {
                    // read fragment::businessAnalysis
                    fragmentBusinessAnalysisAndroidViewViewOnClickListener = (((mFragmentBusinessAnalysisAndroidViewViewOnClickListener == null) ? (mFragmentBusinessAnalysisAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentBusinessAnalysisAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::flowOrder
                    fragmentFlowOrderAndroidViewViewOnClickListener = (((mFragmentFlowOrderAndroidViewViewOnClickListener == null) ? (mFragmentFlowOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentFlowOrderAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::goOldVersion
                    fragmentGoOldVersionAndroidViewViewOnClickListener = (((mFragmentGoOldVersionAndroidViewViewOnClickListener == null) ? (mFragmentGoOldVersionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentGoOldVersionAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view gets the listener for one fragment method. A null listener removes
            // click handling.
            this.mboundView1.setOnClickListener(fragmentBusinessAnalysisAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentFlowOrderAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentGoOldVersionAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target fragment. Each rebind reassigns it so the same listener object can be reused.
         */
        private com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment value;
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment value) {
            this.value = value;
            // A null fragment yields a null listener, so no click can reach a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to businessAnalysis on the stored fragment.
            this.value.businessAnalysis(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment value;
        public OnClickListenerImpl1 setValue(com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to flowOrder on the stored fragment.
            this.value.flowOrder(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment value;
        public OnClickListenerImpl2 setValue(com.synolix.microcard_shop.ui.fragment.RealTimeAnalysisFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goOldVersion on the stored fragment.
            this.value.goOldVersion(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
