/*
 * Declares the abstract data binding for the activity_wx_mass_send_history layout. It holds final
 * references to the refresh container, the list, the title bar, four text views and the nested
 * no-data binding, plus one bindable activity variable. Each static inflate and bind factory ends
 * in the data binding library's inflateInternal or bind for this layout id. That call builds the
 * generated subclass and passes the located views into this constructor. Overloads without a
 * component argument pass the library's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.promotion.wxmasssend.WxMassSendHistoryActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWxMassSendHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitle titleBar;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvFailCount;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvSuccessCount;

  /**
   * Written only through the subclass's setActivity; getActivity returns whatever was last stored,
   * or null before any call.
   */
  @Bindable
  protected WxMassSendHistoryActivity activity;

  protected ActivityWxMassSendHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNoDataBinding emptyView, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, CommonTitle titleBar, TextView tvDateRange, TextView tvFailCount,
      TextView tvReviewCount, TextView tvSuccessCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDateRange = tvDateRange;
    this.tvFailCount = tvFailCount;
    this.tvReviewCount = tvReviewCount;
    this.tvSuccessCount = tvSuccessCount;
  }

  public abstract void setActivity(@Nullable WxMassSendHistoryActivity activity);

  @Nullable
  public WxMassSendHistoryActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true, and the result is the generated
    // subclass registered for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_mass_send_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_mass_send_history, null, false, component);
  }

  public static ActivityWxMassSendHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxMassSendHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated by data binding, and the library's
    // generic result is cast to this type.
    return (ActivityWxMassSendHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_wx_mass_send_history);
  }
}
