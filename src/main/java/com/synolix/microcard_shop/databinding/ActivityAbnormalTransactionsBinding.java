/*
 * Declares the data-binding holder for the abnormal transactions layout. It keeps final references
 * to the layout's views and two bindable variables, an activity and a view model, whose setters a
 * subclass must implement. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.AbnormalTransactionsViewModel;
import com.synolix.microcard_shop.ui.activity.AbnormalTransactionsActivity;
import com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAbnormalTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final DateRangeTabView dateRangeTabview;

  /**
   * Read through getActivity, but written only by the subclass's setActivity or through
   * setVariable.
   */
  @Bindable
  protected AbnormalTransactionsActivity mActivity;

  /**
   * Read through getViewModel, and set the same way as mActivity, by the subclass setter.
   */
  @Bindable
  protected AbnormalTransactionsViewModel mViewModel;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rvAbnormalList;

  @NonNull
  public final SmartRefreshLayout smsHistoryRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and each
   * view argument is stored unchanged in its matching final field.
   */
  protected ActivityAbnormalTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, DateRangeTabView dateRangeTabview,
      LinearLayout llytRoot, RecyclerView rvAbnormalList, SmartRefreshLayout smsHistoryRefresh,
      TabLayout tabLayout, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.dateRangeTabview = dateRangeTabview;
    this.llytRoot = llytRoot;
    this.rvAbnormalList = rvAbnormalList;
    this.smsHistoryRefresh = smsHistoryRefresh;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
  }

  /**
   * The subclass decides whether setting this value schedules a rebind.
   */
  public abstract void setActivity(@Nullable AbnormalTransactionsActivity activity);

  public abstract void setViewModel(@Nullable AbnormalTransactionsViewModel viewModel);

  @Nullable
  public AbnormalTransactionsActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public AbnormalTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAbnormalTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the parent and the attach flag are passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAbnormalTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so all of them resolve the same layout resource and return
    // this binding type.
    return ViewDataBinding.<ActivityAbnormalTransactionsBinding>inflateInternal(inflater, R.layout.activity_abnormal_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityAbnormalTransactionsBinding>inflateInternal(inflater, R.layout.activity_abnormal_transactions, null, false, component);
  }

  public static ActivityAbnormalTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbnormalTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call produces this binding type for this layout id.
    return (ActivityAbnormalTransactionsBinding)bind(component, view, R.layout.activity_abnormal_transactions);
  }
}
