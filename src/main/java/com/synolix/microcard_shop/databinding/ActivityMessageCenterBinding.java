/*
 * Declares the data-binding type for the activity_message_center layout: seven non-null view
 * fields, assigned once by the protected constructor, plus a bindable MessageCenterActivity
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind. Each result is cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the subclass
 * supplies setActivity.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.MessageCenterActivity;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing field for the activity variable. Only the subclass's setActivity writes it, and
   * getActivity returns it, so it stays null until a value is set.
   */
  @Bindable
  protected MessageCenterActivity mActivity;

  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout llytMain, RelativeLayout rlTop, TabLayout tabLayout,
      TextView tvTitleCenter, TextView tvTitleRight, ViewPager2 viewPager) {
    // The binding component, root view and observed-field count go to the superclass before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llytMain = llytMain;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleRight = tvTitleRight;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MessageCenterActivity activity);

  @Nullable
  public MessageCenterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning and are handed on unchanged. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment, so the returned root
    // view has no parent.
    return (ActivityMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_message_center layout, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_message_center);
  }
}
