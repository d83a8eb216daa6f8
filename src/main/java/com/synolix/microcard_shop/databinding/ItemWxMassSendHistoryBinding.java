/*
 * Declares the data-binding contract for the item_wx_mass_send_history layout: four TextViews and
 * a bindable WxMassSendHistoryBean variable. ItemWxMassSendHistoryBindingImpl supplies setBean and
 * the update logic. The static inflate and bind methods delegate to ViewDataBinding, using the
 * default binding component unless one is passed.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.WxMassSendHistoryBean;

public abstract class ItemWxMassSendHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setBean and read back by getBean; it stays null until set.
   */
  @Bindable
  protected WxMassSendHistoryBean bean;

  protected ItemWxMassSendHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvInfo, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable WxMassSendHistoryBean bean);

  @Nullable
  public WxMassSendHistoryBean getBean() {
    return bean;
  }

  @NonNull
  public static ItemWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component-taking overload with a null parent and attach false, so the root is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type. With
    // attachToRoot true, the new view is also added to root.
    return (ItemWxMassSendHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wx_mass_send_history, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWxMassSendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemWxMassSendHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wx_mass_send_history, null, false, bindingComponent);
  }

  public static ItemWxMassSendHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxMassSendHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for a view already inflated from this layout; the cast assumes that
    // layout id maps to this binding type.
    return (ItemWxMassSendHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_wx_mass_send_history);
  }
}
