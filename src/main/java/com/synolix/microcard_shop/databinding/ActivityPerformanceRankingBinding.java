/*
 * Gives typed access to the views of the performance ranking layout and builds instances by
 * inflating that layout or by binding a view that is already inflated. Each factory without a
 * component fetches DataBindingUtil's default component and forwards it to the overload that takes
 * one. That overload hands the layout resource to ViewDataBinding, and the library creates the
 * concrete binding. The constructor only stores the five views it is given.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPerformanceRankingBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSortType;

  /**
   * Called by the concrete subclass once it has located the views; the base constructor receives
   * the component, the root and the count of observed local fields before the view fields are
   * stored.
   */
  protected ActivityPerformanceRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, RecyclerView rvList,
      SmartRefreshLayout srlytContent, TextView tvDate, TextView tvSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tvDate = tvDate;
    this.tvSortType = tvSortType;
  }

  public static ActivityPerformanceRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformanceRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which generated binding to create for the view, and the
    // result is cast to this type.
    return (ActivityPerformanceRankingBinding)bind(component, view, R.layout.activity_performance_ranking);
  }

  @Deprecated
  @NonNull
  public static ActivityPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so the returned object is the concrete subclass
    // registered for this layout, not this abstract type.
    return ViewDataBinding.<ActivityPerformanceRankingBinding>inflateInternal(inflater, R.layout.activity_performance_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without layout parameters
    // from a parent and is not attached anywhere.
    return ViewDataBinding.<ActivityPerformanceRankingBinding>inflateInternal(inflater, R.layout.activity_performance_ranking, null, false, component);
  }
}
