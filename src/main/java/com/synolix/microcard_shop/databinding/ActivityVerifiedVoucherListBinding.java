/*
 * Holds typed references to the views of the verified voucher list screen, plus two bindable
 * variables: the owning activity and the voucher verification view model. Unlike the statistics
 * list, it also exposes a nested LayoutBottomBtnBinding for the included bottom button layout. The
 * getters return the protected fields; the abstract setters are left to the subclass. Static
 * factories inflate activity_verified_voucher_list or wrap an existing view. Each overload without
 * a component argument forwards to its deprecated counterpart with DataBindingUtil's default
 * component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.VoucherVerificationViewModel;
import com.synolix.microcard_shop.ui.activity.voucherverification.VerifiedVoucherListActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.CustomTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVerifiedVoucherListBinding extends ViewDataBinding {
  /**
   * Written only through setActivity; null until set.
   */
  @Bindable
  protected VerifiedVoucherListActivity mActivity;

  /**
   * Written only through setViewModel; null until set.
   */
  @Bindable
  protected VoucherVerificationViewModel mViewModel;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A binding of its own for the included layout, not a plain view; its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llytDateSelector;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Argument order must match the subclass call. layoutBottomBtn arrives already wrapped as a
   * binding rather than as a raw view.
   */
  protected ActivityVerifiedVoucherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      LinearLayout llytDateSelector, LinearLayout llytRoot, RecyclerView rv,
      SmartRefreshLayout srlytContent, CustomTabLayout tabLayout, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytDateSelector = llytDateSelector;
    this.llytRoot = llytRoot;
    this.rv = rv;
    this.srlytContent = srlytContent;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
  }

  /**
   * Implemented by the subclass; setVariable routes the activity id here.
   */
  public abstract void setActivity(@Nullable VerifiedVoucherListActivity activity);

  @Nullable
  public VerifiedVoucherListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable VoucherVerificationViewModel viewModel);

  @Nullable
  public VoucherVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifiedVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @NonNull
  @Deprecated
  public static ActivityVerifiedVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_verified_voucher_list. The new view is attached to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityVerifiedVoucherListBinding>inflateInternal(inflater, R.layout.activity_verified_voucher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @NonNull
  @Deprecated
  public static ActivityVerifiedVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view comes back detached, with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityVerifiedVoucherListBinding>inflateInternal(inflater, R.layout.activity_verified_voucher_list, null, false, component);
  }

  public static ActivityVerifiedVoucherListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @Deprecated
  public static ActivityVerifiedVoucherListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_verified_voucher_list.
    return (ActivityVerifiedVoucherListBinding)bind(component, view, R.layout.activity_verified_voucher_list);
  }
}
