/*
 * Declares the typed holder for the billing settlement screen: one final field per identified
 * view, plus two bindable variables, the activity and its view model. The static inflate and bind
 * factories pass the activity_billing_settlement layout id to the data binding runtime, which
 * returns the concrete subclass. That subclass fills the view fields through the protected
 * constructor. Callers then set the activity so the subclass can attach click handlers on its next
 * rebind; the view model is kept for callers to read back.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BillingSettlementViewModel;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.MaxHeightRecyclerView;

/**
 * The setters are left abstract, so the subclass decides which variable changes mark dirty bits
 * and schedule a rebind.
 */
public abstract class ActivityBillingSettlementBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCardMore;

  @NonNull
  public final ImageView ivHeadIcBilling;

  @NonNull
  public final CircleTextView ivPersonalImage;

  @NonNull
  public final LinearLayout llCardList;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final MaxHeightRecyclerView rvCards;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvExpansion;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipRemark;

  /**
   * Read by the subclass on each rebind; setting it through setActivity attaches or clears the
   * click listeners, and a null value leaves the views with no listeners.
   */
  @Bindable
  protected BillingSettlementActivity activity;

  /**
   * The billing subclass stores this reference without using it in any binding step, so it only
   * serves getViewModel.
   */
  @Bindable
  protected BillingSettlementViewModel viewModel;

  /**
   * Receives the views the runtime has already located in the inflated tree; _localFieldCount is
   * the number of observed fields the subclass tracks, zero for the billing subclass.
   */
  protected ActivityBillingSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, FrameLayout flContainer, ImageView ivCardMore,
      ImageView ivHeadIcBilling, CircleTextView ivPersonalImage, LinearLayout llCardList,
      LinearLayout llCardNum, LinearLayout llVip, LinearLayout llytRoot,
      MaxHeightRecyclerView rvCards, TabLayout tabLayout, TextView tvArrears, TextView tvCardNum,
      TextView tvExpansion, TextView tvIntegral, TextView tvVipName, TextView tvVipRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.flContainer = flContainer;
    this.ivCardMore = ivCardMore;
    this.ivHeadIcBilling = ivHeadIcBilling;
    this.ivPersonalImage = ivPersonalImage;
    this.llCardList = llCardList;
    this.llCardNum = llCardNum;
    this.llVip = llVip;
    this.llytRoot = llytRoot;
    this.rvCards = rvCards;
    this.tabLayout = tabLayout;
    this.tvArrears = tvArrears;
    this.tvCardNum = tvCardNum;
    this.tvExpansion = tvExpansion;
    this.tvIntegral = tvIntegral;
    this.tvVipName = tvVipName;
    this.tvVipRemark = tvVipRemark;
  }

  public abstract void setActivity(@Nullable BillingSettlementActivity activity);

  @Nullable
  public BillingSettlementActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable BillingSettlementViewModel viewModel);

  @Nullable
  public BillingSettlementViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; attachToRoot works as with LayoutInflater and adds the
   * inflated tree to root when true.
   */
  @NonNull
  public static ActivityBillingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ params are not resolved against any container.
   */
  @NonNull
  public static ActivityBillingSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Going through the runtime means the result is the concrete subclass registered for this
    // layout id, not this abstract type.
    return ViewDataBinding.<ActivityBillingSettlementBinding>inflateInternal(inflater, R.layout.activity_billing_settlement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillingSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingSettlementBinding>inflateInternal(inflater, R.layout.activity_billing_settlement, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_billing_settlement layout, because the
   * runtime looks up the binding class by that layout id.
   */
  public static ActivityBillingSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBillingSettlementBinding)bind(component, view, R.layout.activity_billing_settlement);
  }
}
