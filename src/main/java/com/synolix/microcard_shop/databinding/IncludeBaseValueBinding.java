/*
 * View binding for the include_base_value layout: a LinearLayout root holding ten required
 * TextViews, exposed as public final fields. inflate builds the view tree and hands its root to
 * bind. bind looks the ten children up one by one, stopping at the first that is absent. Only when
 * every lookup succeeds does it construct the holder; otherwise it throws a NullPointerException
 * naming the id that failed.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class IncludeBaseValueBinding implements ViewBinding {
  /**
   * The root stays private and is reachable only through getRoot, which satisfies the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllConsumeValue;

  @NonNull
  public final TextView tvAllRenewValue;

  @NonNull
  public final TextView tvKeepshoperConsumeTime;

  @NonNull
  public final TextView tvKeepshoperConsumeValue;

  @NonNull
  public final TextView tvKeepshoperGiveValue;

  @NonNull
  public final TextView tvKeepshoperRechargeValue;

  @NonNull
  public final TextView tvWecahtGiveValue;

  @NonNull
  public final TextView tvWechatConsumeTime;

  @NonNull
  public final TextView tvWechatConsumeValue;

  @NonNull
  public final TextView tvWechatRechargeValue;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that none of
   * these fields is null.
   */
  private IncludeBaseValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllConsumeValue, @NonNull TextView tvAllRenewValue,
      @NonNull TextView tvKeepshoperConsumeTime, @NonNull TextView tvKeepshoperConsumeValue,
      @NonNull TextView tvKeepshoperGiveValue, @NonNull TextView tvKeepshoperRechargeValue,
      @NonNull TextView tvWecahtGiveValue, @NonNull TextView tvWechatConsumeTime,
      @NonNull TextView tvWechatConsumeValue, @NonNull TextView tvWechatRechargeValue) {
    this.rootView = rootView;
    this.tvAllConsumeValue = tvAllConsumeValue;
    this.tvAllRenewValue = tvAllRenewValue;
    this.tvKeepshoperConsumeTime = tvKeepshoperConsumeTime;
    this.tvKeepshoperConsumeValue = tvKeepshoperConsumeValue;
    this.tvKeepshoperGiveValue = tvKeepshoperGiveValue;
    this.tvKeepshoperRechargeValue = tvKeepshoperRechargeValue;
    this.tvWecahtGiveValue = tvWecahtGiveValue;
    this.tvWechatConsumeTime = tvWechatConsumeTime;
    this.tvWechatConsumeValue = tvWechatConsumeValue;
    this.tvWechatRechargeValue = tvWechatRechargeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBaseValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBaseValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent's layout params apply, and is
    // added by hand when requested. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.include_base_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBaseValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order. If several views are missing, only the first in this order
    // is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.tv_all_consume_value;
      TextView tvAllConsumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllConsumeValue == null) {
        break missingId;
      }

      id = R.id.tv_all_renew_value;
      TextView tvAllRenewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRenewValue == null) {
        break missingId;
      }

      id = R.id.tv_keepshoper_consume_time;
      TextView tvKeepshoperConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepshoperConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_keepshoper_consume_value;
      TextView tvKeepshoperConsumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepshoperConsumeValue == null) {
        break missingId;
      }

      id = R.id.tv_keepshoper_give_value;
      TextView tvKeepshoperGiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepshoperGiveValue == null) {
        break missingId;
      }

      id = R.id.tv_keepshoper_recharge_value;
      TextView tvKeepshoperRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepshoperRechargeValue == null) {
        break missingId;
      }

      id = R.id.tv_wecaht_give_value;
      TextView tvWecahtGiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWecahtGiveValue == null) {
        break missingId;
      }

      id = R.id.tv_wechat_consume_time;
      TextView tvWechatConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat_consume_value;
      TextView tvWechatConsumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatConsumeValue == null) {
        break missingId;
      }

      id = R.id.tv_wechat_recharge_value;
      TextView tvWechatRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatRechargeValue == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups returned views. The root must be a LinearLayout
      // for the cast to succeed.
      return new IncludeBaseValueBinding((LinearLayout) rootView, tvAllConsumeValue, tvAllRenewValue,
          tvKeepshoperConsumeTime, tvKeepshoperConsumeValue, tvKeepshoperGiveValue,
          tvKeepshoperRechargeValue, tvWecahtGiveValue, tvWechatConsumeTime, tvWechatConsumeValue,
          tvWechatRechargeValue);
    }
    // id was last assigned by the lookup that failed, so the exception names that one view as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
