/*
 * Holds typed references to the views of the verification statistics detail screen, and static
 * factories that either inflate that layout or wrap a view that is already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which passes the layout resource to ViewDataBinding. The constructor
 * only stores the views it is given. Which view lands in which field is decided by the subclass
 * that maps the view tree. No bindable variables are declared, so the binding exposes views only.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Abstract, so a subclass supplies the view lookup and the binding hooks; callers obtain instances
 * only through inflate or bind.
 */
public abstract class ActivityVerificationStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvWriteOffCouponNo;

  /**
   * The subclass must pass the views in exactly this parameter order. Nine of them are TextViews,
   * so a swapped pair would still compile but fill the wrong field. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityVerificationStatisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, ImageView ivType, LinearLayout llytMain,
      TextView tvActualPrice, TextView tvAmount, TextView tvCommission,
      TextView tvCommissionAmount, TextView tvCommissionRate, TextView tvGroupPrice,
      TextView tvHint, TextView tvId, TextView tvPlatformName, TextView tvWriteOffCouponNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivType = ivType;
    this.llytMain = llytMain;
    this.tvActualPrice = tvActualPrice;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionRate = tvCommissionRate;
    this.tvGroupPrice = tvGroupPrice;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvPlatformName = tvPlatformName;
    this.tvWriteOffCouponNo = tvWriteOffCouponNo;
  }

  @NonNull
  public static ActivityVerificationStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this behaves like the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @NonNull
  @Deprecated
  public static ActivityVerificationStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_verification_statistics_detail. As with LayoutInflater, the new view is
    // added to root only when attachToRoot is true; otherwise root, if given, only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVerificationStatisticsDetailBinding>inflateInternal(inflater, R.layout.activity_verification_statistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @NonNull
  @Deprecated
  public static ActivityVerificationStatisticsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached and its
    // root element gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityVerificationStatisticsDetailBinding>inflateInternal(inflater, R.layout.activity_verification_statistics_detail, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityVerificationStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload taking the binding component as an Object.
  @Deprecated
  public static ActivityVerificationStatisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_verification_statistics_detail.
    return (ActivityVerificationStatisticsDetailBinding)bind(component, view, R.layout.activity_verification_statistics_detail);
  }
}
