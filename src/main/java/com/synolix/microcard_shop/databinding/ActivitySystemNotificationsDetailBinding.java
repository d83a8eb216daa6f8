/*
 * Declares the typed view fields and the activity variable for the
 * activity_system_notifications_detail data-binding layout: a title bar, an icon, a container and
 * three text views. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which creates the concrete subclass that implements setActivity. The view
 * fields are final and are set once, in constructor order, from views the subclass has already
 * found.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.SystemNotificationsDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivitySystemNotificationsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Bindable so layout expressions can reference it. It is null until setActivity is called.
   */
  @Bindable
  protected SystemNotificationsDetailActivity activity;

  protected ActivitySystemNotificationsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, ImageView ivNotice, LinearLayout llMain,
      TextView tvNoticeContent, TextView tvNoticeTime, TextView tvNoticeTitle) {
    // The superclass keeps the component, the root and the number of tracked observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivNotice = ivNotice;
    this.llMain = llMain;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  /**
   * The concrete subclass determines what setting the activity does.
   */
  public abstract void setActivity(@Nullable SystemNotificationsDetailActivity activity);

  @Nullable
  public SystemNotificationsDetailActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySystemNotificationsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemNotificationsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotificationsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching; the caller adds the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_notifications_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotificationsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which does the attaching and still returns
    // the binding for the layout's own root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_notifications_detail, root, attachToRoot, component);
  }

  public static ActivitySystemNotificationsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNotificationsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library creates or reuses the binding for this layout id, which is why the cast to this
    // class holds.
    return (ActivitySystemNotificationsDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_notifications_detail);
  }
}
