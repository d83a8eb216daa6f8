/*
 * Declares the data-binding contract for the activity_sms_pay layout: public CommonTitle and
 * FrameLayout fields plus a bindable SMSPayActivity variable whose setter is left to a subclass.
 * Every static factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the activity_sms_pay layout id. They use DataBindingUtil's default component unless one is
 * passed in, so the concrete instance returned is whatever implementation the data-binding runtime
 * maps to that layout.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.SMSPayActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivitySmsPayBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Read through getActivity; written only by the subclass's setActivity.
   */
  @Bindable
  protected SMSPayActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track for change
   * callbacks.
   */
  protected ActivitySmsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.flContainer = flContainer;
  }

  public abstract void setActivity(@Nullable SMSPayActivity Activity);

  @Nullable
  public SMSPayActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySmsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the result's root gets no parent layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ActivitySmsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_pay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_pay, root, attachToRoot, component);
  }

  public static ActivitySmsPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sms_pay, since ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (ActivitySmsPayBinding)ViewDataBinding.bind(component, view, R.layout.activity_sms_pay);
  }
}
