/*
 * Abstract data binding for the voucher-verification fragment layout, plus one bindable view
 * model. It exposes a search card with a CleanableEditText and icons, a TabLayout, four TextViews
 * and the binding of an included bottom-button layout. The inflate and bind overloads without a
 * component fetch the default component from DataBindingUtil and delegate to the deprecated
 * overloads. Those go through ViewDataBinding for R.layout.fragment_voucher_verification.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.VoucherVerificationViewModel;
import com.synolix.microcard_shop.widget.CleanableEditText;

@SuppressWarnings("unchecked")
public abstract class FragmentVoucherVerificationBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSearch;
    @NonNull
    public final CleanableEditText etInput;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivSearch;
    /**
     * Only a view model is bindable here; the subclass setter writes this field, and getViewModel
     * returns null until then.
     */
    @Bindable
    protected VoucherVerificationViewModel viewModel;
    /**
     * Holds the nested binding of the included layout rather than a view, so the included layout's
     * own views are reached through this object.
     */
    @NonNull
    public final LayoutBottomBtn2Binding layoutBottomBtn2;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvBindHint;
    @NonNull
    public final TextView tvBinding;
    @NonNull
    public final TextView tvPlatformName;
    @NonNull
    public final TextView tvSearch;
    /**
     * Views are taken in alphabetical order of field name, not layout order, so callers must pass
     * each view in its matching position.
     */
    protected FragmentVoucherVerificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvSearch, CleanableEditText etInput, ImageView ivIcon,
        ImageView ivScan, ImageView ivSearch, LayoutBottomBtn2Binding layoutBottomBtn2,
        TabLayout tabLayout, TextView tvBindHint, TextView tvBinding, TextView tvPlatformName,
        TextView tvSearch) {
        super( _bindingComponent, _root, _localFieldCount);
        this.cvSearch = cvSearch;
        this.etInput = etInput;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.layoutBottomBtn2 = layoutBottomBtn2;
        this.tabLayout = tabLayout;
        this.tvBindHint = tvBindHint;
        this.tvBinding = tvBinding;
        this.tvPlatformName = tvPlatformName;
        this.tvSearch = tvSearch;
    }
    /**
     * Abstract: the concrete subclass stores the value and decides whether to rebind.
     */
    public abstract void setViewModel(@Nullable VoucherVerificationViewModel viewModel);
    @Nullable
    public VoucherVerificationViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, so the inflater attaches the view itself
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoucherVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher_verification, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher_verification, null, false, component);
    }
    @Deprecated
    public static FragmentVoucherVerificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast fails with ClassCastException if the view's layout binds to another class.
        return (FragmentVoucherVerificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_voucher_verification);
    }
}
