/*
 * Holds typed references to the views of the verification statistics list screen, plus two
 * bindable variables: the owning activity and the voucher verification view model. The getters
 * return the protected fields directly; the abstract setters leave it to the subclass how a new
 * value is stored. Static factories inflate activity_verification_statistics_list or wrap an
 * existing view. Each overload without a component argument forwards to its deprecated counterpart
 * with DataBindingUtil's default component.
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
import com.synolix.microcard_shop.ui.activity.voucherverification.VerificationStatisticsListActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.CustomTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVerificationStatisticsListBinding extends ViewDataBinding {
  /**
   * Written only through setActivity; stays null until a value is set.
   */
  @Bindable
  protected VerificationStatisticsListActivity mActivity;

  /**
   * Written only through setViewModel; stays null until a value is set.
   */
  @Bindable
  protected VoucherVerificationViewModel mViewModel;

  @NonNull
  public final CommonTitle commonTitle;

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
   * The subclass must pass views in this order. llytDateSelector and llytRoot are both
   * LinearLayouts, so swapping them would compile but mix up the date selector and the root.
   */
  protected ActivityVerificationStatisticsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytDateSelector,
      LinearLayout llytRoot, RecyclerView rv, SmartRefreshLayout srlytContent,
      CustomTabLayout tabLayout, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytDateSelector = llytDateSelector;
    this.llytRoot = llytRoot;
    this.rv = rv;
    this.srlytContent = srlytContent;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
  }

  /**
   * Implemented by the subclass, which also routes setVariable calls for the activity id here.
   */
  public abstract void setActivity(@Nullable VerificationStatisticsListActivity activity);

  @Nullable
  public VerificationStatisticsListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable VoucherVerificationViewModel viewModel);

  @Nullable
  public VoucherVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerificationStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @NonNull
  @Deprecated
  public static ActivityVerificationStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_verification_statistics_list. The new view is attached to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityVerificationStatisticsListBinding>inflateInternal(inflater, R.layout.activity_verification_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationStatisticsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @NonNull
  @Deprecated
  public static ActivityVerificationStatisticsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the view comes back detached, with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityVerificationStatisticsListBinding>inflateInternal(inflater, R.layout.activity_verification_statistics_list, null, false, component);
  }

  public static ActivityVerificationStatisticsListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @Deprecated
  public static ActivityVerificationStatisticsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_verification_statistics_list.
    return (ActivityVerificationStatisticsListBinding)bind(component, view, R.layout.activity_verification_statistics_list);
  }
}
