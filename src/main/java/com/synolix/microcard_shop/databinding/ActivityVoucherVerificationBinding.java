/*
 * Declares the view holder for the voucher verification screen. It has one final field for each
 * view the layout exposes by id, including a nested LayoutBottomBtn2Binding for the included
 * bottom button layout, plus two bindable variables: the screen's activity and its view model. The
 * class is abstract and leaves both setters to a concrete subclass, which the library creates when
 * a static inflate or bind method is called. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_voucher_verification to ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.VoucherVerificationViewModel;
import com.synolix.microcard_shop.ui.activity.voucherverification.VoucherVerificationActivity;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.CustomTabLayout;

public abstract class ActivityVoucherVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CardView cvBinding;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CleanableEditText etInput;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn2;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStandardPrice;

  /**
   * Written by the subclass's setActivity and returned unchanged by getActivity; it is null until
   * set.
   */
  @Bindable
  protected VoucherVerificationActivity activity;

  /**
   * Follows the same pattern as activity: written by setViewModel, returned by getViewModel, and
   * null until set.
   */
  @Bindable
  protected VoucherVerificationViewModel viewModel;

  /**
   * The views arrive already looked up by the subclass; this constructor only stores them. It
   * passes the root and the number of observable fields to track on to ViewDataBinding.
   */
  protected ActivityVoucherVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, CardView cvBinding, CardView cvSearch,
      CleanableEditText etInput, ImageView ivIcon, ImageView ivScan,
      LayoutBottomBtn2Binding layoutBottomBtn2, LinearLayout llProductInfo, LinearLayout llytRoot,
      LinearLayout mainContent, CustomTabLayout tabLayout, TextView tvActualPrice,
      TextView tvBindHint, TextView tvBinding, TextView tvCouponCode, TextView tvCouponPrice,
      TextView tvCouponTag, TextView tvCouponTitle, TextView tvExpireDate, TextView tvOriginalPrice,
      TextView tvPlatformName, TextView tvQuantity, TextView tvSearch, TextView tvStandardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.cvBinding = cvBinding;
    this.cvSearch = cvSearch;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.ivScan = ivScan;
    this.layoutBottomBtn2 = layoutBottomBtn2;
    this.llProductInfo = llProductInfo;
    this.llytRoot = llytRoot;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
    this.tvActualPrice = tvActualPrice;
    this.tvBindHint = tvBindHint;
    this.tvBinding = tvBinding;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTag = tvCouponTag;
    this.tvCouponTitle = tvCouponTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlatformName = tvPlatformName;
    this.tvQuantity = tvQuantity;
    this.tvSearch = tvSearch;
    this.tvStandardPrice = tvStandardPrice;
  }

  /**
   * The subclass implements this by storing the value in the activity field.
   */
  public abstract void setActivity(@Nullable VoucherVerificationActivity activity);

  @Nullable
  public VoucherVerificationActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable VoucherVerificationViewModel viewModel);

  @Nullable
  public VoucherVerificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, then forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one, again with the default
   * component.
   */
  public static ActivityVoucherVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_voucher_verification into root, attaching it only
    // when attachToRoot is true. It returns the binding the library builds for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload but with no parent and no attachment, so the inflated
    // root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_verification, null, false, component);
  }

  @Deprecated
  public static ActivityVoucherVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding for view by this layout id; the cast types the
    // result as this class.
    return (ActivityVoucherVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_voucher_verification);
  }
}
