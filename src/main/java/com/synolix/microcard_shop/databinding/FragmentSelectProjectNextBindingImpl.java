/*
 * Concrete binding for fragment_select_project_next whose only binding work is attaching two click
 * handlers that forward to the current SelectProjectNextFragment. Construction maps nineteen
 * slots, passes the views to the parent, clears the mapping tags on the root and the two clickable
 * views, and calls invalidateAll. setFragment sets bit 0x1 and requests a rebind. executeBindings
 * then snapshots and clears the dirty bits and, when 0x1 or 0x4 is set, rebuilds and installs both
 * listeners. The viewModel is stored but never read, and no observable fields are watched, so only
 * a new fragment or a full invalidation changes what is bound.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class FragmentSelectProjectNextBindingImpl extends FragmentSelectProjectNextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every non-root view is found either by id below (slots 3
        // to 18) or, for slots 1 and 2, by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_manual_tracking_number, 3);
        sViewsWithIds.put(R.id.male_number_stepper, 4);
        sViewsWithIds.put(R.id.female_number_stepper, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.ll_tourist_remark, 7);
        sViewsWithIds.put(R.id.et_tourist_remark, 8);
        sViewsWithIds.put(R.id.et_tourist_name, 9);
        sViewsWithIds.put(R.id.et_tourist_phone, 10);
        sViewsWithIds.put(R.id.ll_vip_remark, 11);
        sViewsWithIds.put(R.id.et_vip_remark, 12);
        sViewsWithIds.put(R.id.rg_notification, 13);
        sViewsWithIds.put(R.id.rb_notification_wx, 14);
        sViewsWithIds.put(R.id.rb_notification_sms, 15);
        sViewsWithIds.put(R.id.rl_bottom_shopping_cart, 16);
        sViewsWithIds.put(R.id.tv_shopping_cart_money_text, 17);
        sViewsWithIds.put(R.id.tv_shopping_cart_money, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mFragmentPayAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentRegistrationAndroidViewViewOnClickListener;

    public FragmentSelectProjectNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSelectProjectNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (com.synolix.microcard_shop.widget.SmartNumberStepper) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.synolix.microcard_shop.widget.SmartNumberStepper) bindings[4]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.btnRegistration.setTag(null);
        this.btnShoppingCartPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which executeBindings treats the same way as
                // a fragment change.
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
        if (3 == variableId) {
            setFragment((com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.BillingSettlementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable uses for fragment, so property-change listeners on
        // this binding hear about the new value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.BillingSettlementViewModel ViewModel) {
        // Unlike setFragment, this stores the value without setting a dirty bit or requesting a
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment fragment = this.fragment;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;

        // Mask 0x5 combines 0x1 and 0x4. Right after construction the flags are 0x4, and 0x4 & 0x5
        // = 4, so the listeners are rebuilt. A later setFragment leaves 0x1, and 0x1 & 0x5 = 1,
        // which is again a rebuild.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fragment both locals stay null, so the step below clears the click
                // handlers rather than keeping ones that point at an earlier fragment.
                if (fragment != null) {
                    // read fragment::pay
                    androidViewViewOnClickListener1 = (((mFragmentPayAndroidViewViewOnClickListener == null) ? (mFragmentPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentPayAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::registration
                    androidViewViewOnClickListener = (((mFragmentRegistrationAndroidViewViewOnClickListener == null) ? (mFragmentRegistrationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentRegistrationAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnRegistration.setOnClickListener(androidViewViewOnClickListener);
            this.btnShoppingCartPay.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    /**
     * Forwards clicks to fragment.pay with the clicked view. setValue returns null for a null
     * fragment, and executeBindings only calls it with a non-null fragment, so an installed
     * instance always has a value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment value;
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pay(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to fragment.registration.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment value;
        public OnClickListenerImpl1 setValue(com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.registration(arg0);
        }
    }
    // bit set of pending changes; 0x1 marks a new fragment, 0x4 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
