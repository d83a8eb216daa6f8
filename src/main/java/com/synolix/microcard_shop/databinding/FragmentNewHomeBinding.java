/*
 * Abstract binding for R.layout.fragment_new_home. It exposes the layout's id'd views as final
 * typed fields: texts, images, cards, containers, three radio buttons and one nested binding. It
 * also holds two bindable variables, a HomeViewModel and a NewHomeFragment. The static inflate and
 * bind methods all fill in the default binding component and go through ViewDataBinding.
 * ViewDataBinding creates the subclass, which passes every view into the constructor and
 * implements both setters. Callers reach the views only through these fields after inflate or bind
 * has returned.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.HomeViewModel;
import com.synolix.microcard_shop.ui.fragment.NewHomeFragment;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clytMsg;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvRevenueAnalysis;

  @NonNull
  public final TextView etInTitle;

  @NonNull
  public final ImageView ivHasChain;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is a binding object rather than a view. The included layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutOverlayPermissionBinding layoutOverlayPermission;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llytDebt;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * Typed as FrameLayout, so callers can use only FrameLayout and View methods on it.
   */
  @NonNull
  public final FrameLayout llytRoot;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDebtAmount;

  @NonNull
  public final TextView tvDebtCount;

  @NonNull
  public final TextView tvDebtPhone;

  @NonNull
  public final TextView tvDebtTime;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGroupIncome;

  @NonNull
  public final TextView tvMoneyTip;

  /**
   * Typed as RelativeLayout rather than TextView. Code that treats it as text will not compile,
   * and it can be shown, hidden or filled as a container.
   */
  @NonNull
  public final RelativeLayout tvNoData;

  @NonNull
  public final TextView tvNumCrash;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPeoplePrice;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvRevenueAnalysis;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStaffName;

  /**
   * tvThisMonth, tvToday and tvYesterday are RadioButtons, so callers read and set them through
   * checked state, not only text.
   */
  @NonNull
  public final RadioButton tvThisMonth;

  @NonNull
  public final RadioButton tvToday;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final TextView tvTouristCrash;

  @NonNull
  public final TextView tvTouristName;

  @NonNull
  public final TextView tvVipCount;

  @NonNull
  public final TextView tvVipCrash;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final TextView tvVipRecharge;

  @NonNull
  public final RadioButton tvYesterday;

  /**
   * Typed as a plain View, so only View operations such as visibility apply.
   */
  @NonNull
  public final View viewUnread;

  /**
   * mViewModel and mFragment are written only through the subclass's setters. The getters return
   * null until those setters run.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected NewHomeFragment mFragment;

  /**
   * Parameters are stored in the order given, with no null checks. The caller must pass views in
   * exactly this order, because many share a type and a swapped argument still compiles.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clytMsg, CardView cvOrder, CardView cvRevenueAnalysis, TextView etInTitle,
      ImageView ivHasChain, ImageView ivScan, ImageView ivSearch,
      LayoutOverlayPermissionBinding layoutOverlayPermission, LinearLayout llOrder,
      LinearLayout llytDebt, LinearLayout llytMain, FrameLayout llytRoot, ImageView tabIcon,
      TextView tvCrash, TextView tvDebt, TextView tvDebtAmount, TextView tvDebtCount,
      TextView tvDebtPhone, TextView tvDebtTime, TextView tvDone, TextView tvGroupIncome,
      TextView tvMoneyTip, RelativeLayout tvNoData, TextView tvNumCrash, TextView tvOrderCount,
      TextView tvOrderName, TextView tvPeoplePrice, TextView tvRegistration,
      TextView tvRevenueAnalysis, TextView tvServiceTime, TextView tvShopName, TextView tvStaffName,
      RadioButton tvThisMonth, RadioButton tvToday, TextView tvTotalPeople, TextView tvTouristCrash,
      TextView tvTouristName, TextView tvVipCount, TextView tvVipCrash, TextView tvVipName,
      TextView tvVipNum, TextView tvVipRecharge, RadioButton tvYesterday, View viewUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clytMsg = clytMsg;
    this.cvOrder = cvOrder;
    this.cvRevenueAnalysis = cvRevenueAnalysis;
    this.etInTitle = etInTitle;
    this.ivHasChain = ivHasChain;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutOverlayPermission = layoutOverlayPermission;
    this.llOrder = llOrder;
    this.llytDebt = llytDebt;
    this.llytMain = llytMain;
    this.llytRoot = llytRoot;
    this.tabIcon = tabIcon;
    this.tvCrash = tvCrash;
    this.tvDebt = tvDebt;
    this.tvDebtAmount = tvDebtAmount;
    this.tvDebtCount = tvDebtCount;
    this.tvDebtPhone = tvDebtPhone;
    this.tvDebtTime = tvDebtTime;
    this.tvDone = tvDone;
    this.tvGroupIncome = tvGroupIncome;
    this.tvMoneyTip = tvMoneyTip;
    this.tvNoData = tvNoData;
    this.tvNumCrash = tvNumCrash;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderName = tvOrderName;
    this.tvPeoplePrice = tvPeoplePrice;
    this.tvRegistration = tvRegistration;
    this.tvRevenueAnalysis = tvRevenueAnalysis;
    this.tvServiceTime = tvServiceTime;
    this.tvShopName = tvShopName;
    this.tvStaffName = tvStaffName;
    this.tvThisMonth = tvThisMonth;
    this.tvToday = tvToday;
    this.tvTotalPeople = tvTotalPeople;
    this.tvTouristCrash = tvTouristCrash;
    this.tvTouristName = tvTouristName;
    this.tvVipCount = tvVipCount;
    this.tvVipCrash = tvVipCrash;
    this.tvVipName = tvVipName;
    this.tvVipNum = tvVipNum;
    this.tvVipRecharge = tvVipRecharge;
    this.tvYesterday = tvYesterday;
    this.viewUnread = viewUnread;
  }

  /**
   * Abstract so the subclass decides whether setting the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable NewHomeFragment fragment);

  @Nullable
  public NewHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach. The caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, no parent layout params are applied during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_home, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null to receive the inflated layout, as
    // LayoutInflater requires.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_new_home. The result is cast to this type, so the
   * view must come from this layout.
   */
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentNewHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_new_home);
  }
}
