/*
 * Declares the data-binding type for the activity_vip_price_setting layout: final fields for its
 * views and included sub-bindings, plus two bindable variables whose setters a subclass supplies.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout. Every bind
 * overload ends in ViewDataBinding.bind with the same layout ID. Overloads without a component
 * pass DataBindingUtil's default component.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.CardSettingsViewModel;
import com.synolix.microcard_shop.ui.activity.VipPriceSettingActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityVipPriceSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final View div;

  /**
   * This included layout is itself data-bound; the subclass registers it as a child and listens
   * for its changes.
   */
  @NonNull
  public final LayoutDoubleRvBinding includePriceList;

  /**
   * This included layout and layoutSearch are plain view bindings, built with their own layouts'
   * bind methods rather than through data binding.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final LinearLayout llytMenuTitle;

  @NonNull
  public final TextView tvSetAllVipPrice;

  /**
   * Holds the last value given to setActivity. It is null until set and is read back through
   * getActivity.
   */
  @Bindable
  protected VipPriceSettingActivity mActivity;

  @Bindable
  protected CardSettingsViewModel mViewModel;

  protected ActivityVipPriceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, View div, LayoutDoubleRvBinding includePriceList,
      LayoutBottomBtnBinding layoutBottomBtn, LayoutSearchBinding layoutSearch,
      LinearLayout llytMain, LinearLayout llytMenuTitle, TextView tvSetAllVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.div = div;
    this.includePriceList = includePriceList;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutSearch = layoutSearch;
    this.llytMain = llytMain;
    this.llytMenuTitle = llytMenuTitle;
    this.tvSetAllVipPrice = tvSetAllVipPrice;
  }

  /**
   * The subclass implements this by storing the value in mActivity; mViewModel is handled the same
   * way by setViewModel.
   */
  public abstract void setActivity(@Nullable VipPriceSettingActivity activity);

  @Nullable
  public VipPriceSettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CardSettingsViewModel viewModel);

  @Nullable
  public CardSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. The result's type comes from
    // the generic return at this call site.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_price_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_price_setting, null, false, component);
  }

  public static ActivityVipPriceSettingBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPriceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_vip_price_setting, since that layout
    // ID selects the binding class.
    return (ActivityVipPriceSettingBinding)bind(component, view, R.layout.activity_vip_price_setting);
  }
}
