/*
 * Declares the view holder for the Wi-Fi clock-in management screen. It has fields for the title,
 * a fragment container and three rows, each row a RelativeLayout holding an ImageView and a
 * TextView, plus one bindable variable for the screen's activity. The setter is abstract and left
 * to the concrete subclass. The static inflate and bind methods supply DataBindingUtil's default
 * component when none is given and forward to ViewDataBinding with R.layout.activity_wifi_manage.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.checkIn.WifiClockInManageActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityWifiManageBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RelativeLayout rlWifiFirst;

  @NonNull
  public final RelativeLayout rlWifiSecond;

  @NonNull
  public final RelativeLayout rlWifiThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Written by the subclass's setActivity and returned unchanged by getActivity; it is null until
   * set.
   */
  @Bindable
  protected WifiClockInManageActivity activity;

  /**
   * Stores the views the subclass has already looked up. _localFieldCount is the number of
   * observable fields ViewDataBinding should track for this layout.
   */
  protected ActivityWifiManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, FrameLayout fragmentContainer, ImageView ivFirst, ImageView ivSecond,
      ImageView ivThird, LinearLayout llytMain, RelativeLayout rlWifiFirst,
      RelativeLayout rlWifiSecond, RelativeLayout rlWifiThird, TextView tvFirst, TextView tvSecond,
      TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.fragmentContainer = fragmentContainer;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llytMain = llytMain;
    this.rlWifiFirst = rlWifiFirst;
    this.rlWifiSecond = rlWifiSecond;
    this.rlWifiThird = rlWifiThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public abstract void setActivity(@Nullable WifiClockInManageActivity activity);

  @Nullable
  public WifiClockInManageActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityWifiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWifiManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // It returns the binding the library builds for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWifiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_manage, null, false, component);
  }

  @Deprecated
  public static ActivityWifiManageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding for view by this layout id; the cast types the
    // result as this class.
    return (ActivityWifiManageBinding)ViewDataBinding.bind(component, view, R.layout.activity_wifi_manage);
  }
}
