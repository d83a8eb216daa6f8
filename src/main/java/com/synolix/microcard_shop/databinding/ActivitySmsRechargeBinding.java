/*
 * Typed view lookup for activity_sms_recharge: a LinearLayout root with a confirm Button, two
 * CheckBoxes, their two RelativeLayout rows, a CommonTitle and a RecyclerView. inflate wraps
 * LayoutInflater and hands the root to bind. bind looks each id up in declaration order and either
 * builds the binding with all seven views or throws for the first absent one. The class holds no
 * state beyond these final references.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivitySmsRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind only calls the constructor after every lookup has succeeded,
   * and the same holds for the other six view fields.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechatpay;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RecyclerView rvMeal;

  private ActivitySmsRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechatpay, @NonNull CommonTitle commonTitle,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWechat,
      @NonNull RecyclerView rvMeal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAlipay = cbAlipay;
    this.cbWechatpay = cbWechatpay;
    this.commonTitle = commonTitle;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.rvMeal = rvMeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root that bind casts. When
   * attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySmsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order matters only for the error. If both cb_alipay and rl_wechat were absent, the message
    // would name cb_alipay because that lookup runs first.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechatpay;
      CheckBox cbWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatpay == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rv_meal;
      RecyclerView rvMeal = ViewBindings.findChildViewById(rootView, id);
      if (rvMeal == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, which only the layout file
      // controls.
      return new ActivitySmsRechargeBinding((LinearLayout) rootView, btnConfirm, cbAlipay,
          cbWechatpay, commonTitle, rlAlipay, rlWechat, rvMeal);
    }
    // Converts the failed numeric id to its resource name for the message; getResourceName itself
    // throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
