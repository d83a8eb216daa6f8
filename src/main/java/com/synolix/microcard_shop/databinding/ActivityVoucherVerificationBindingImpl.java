/*
 * Concrete binding for the voucher verification layout. Its constructor walks the inflated tree
 * once through mapBindings, which uses sViewsWithIds to put each view with an id into a fixed slot
 * of a 24-entry array. Those slots are then passed in the order the parent constructor expects.
 * The long mDirtyFlags is guarded by synchronizing on the binding: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. Setting the activity or view model
 * only stores the reference.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityVoucherVerificationBindingImpl extends ActivityVoucherVerificationBinding {

    /**
     * sIncludes stays null because no layouts are listed here. The included bottom button layout
     * is reached through its root view id in sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Slot 0 is not
        // listed; the root view takes it and is passed on below as llytRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_btn2, 1);
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_platform_name, 6);
        sViewsWithIds.put(R.id.iv_scan, 7);
        sViewsWithIds.put(R.id.tv_bind_hint, 8);
        sViewsWithIds.put(R.id.cv_search, 9);
        sViewsWithIds.put(R.id.et_input, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.ll_product_info, 12);
        sViewsWithIds.put(R.id.tv_coupon_title, 13);
        sViewsWithIds.put(R.id.tv_coupon_price, 14);
        sViewsWithIds.put(R.id.tv_original_price, 15);
        sViewsWithIds.put(R.id.tv_coupon_tag, 16);
        sViewsWithIds.put(R.id.tv_coupon_code, 17);
        sViewsWithIds.put(R.id.tv_expire_date, 18);
        sViewsWithIds.put(R.id.tv_quantity, 19);
        sViewsWithIds.put(R.id.tv_standard_price, 20);
        sViewsWithIds.put(R.id.tv_actual_price, 21);
        sViewsWithIds.put(R.id.cv_binding, 22);
        sViewsWithIds.put(R.id.tv_binding, 23);
    }

    public ActivityVoucherVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot index, 23, plus one, so every entry of sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // bindings[1] is the root view of the included bottom button layout: when present it is
        // wrapped by LayoutBottomBtn2Binding.bind, otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.synolix.microcard_shop.widget.CleanableEditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (bindings[1] != null) ? com.synolix.microcard_shop.databinding.LayoutBottomBtn2Binding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.synolix.microcard_shop.widget.custom.CustomTabLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag the root view carried from the layout. setRootTag then stores this
        // binding on root so it can be found from the view later.
        this.llytRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so the all-ones starting value of
        // mDirtyFlags is replaced with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, so hasPendingBindings returns true from
                // here until executeBindings resets the flags to 0.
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
        // Returns false for any other id so the caller can tell this layout has no such variable.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // generated variable ids: 1 is the activity, 4 the view model
        if (1 == variableId) {
            setActivity((com.synolix.microcard_shop.ui.activity.voucherverification.VoucherVerificationActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.VoucherVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.voucherverification.VoucherVerificationActivity Activity) {
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.VoucherVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This pass only resets the flags; it reads neither variable and sets no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
