/*
 * Wires the recharge screen's twenty view fields to views found by id under a root view, and
 * clears the same twenty fields in unbind. The one-argument constructor supplies the window's
 * decor view as that root. Lookups run in field order, so the first missing or mistyped view
 * throws with earlier fields already set and later ones still unset. The binding holds the
 * activity until unbind, which may run only once.
 */
package com.synolix.microcard_shop.ui.recharge.money;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Assigns RechargeActivity's view fields from activity_recharge, and clears them again in unbind.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches only the subtree of source; a matching id elsewhere counts as missing.
   */
  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, when the id is absent or
    // the found view is not of the given class.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.rvMeal = Utils.findRequiredViewAsType(source, R.id.rv_meal, "field 'rvMeal'", RecyclerView.class);
    target.llExpireTime = Utils.findRequiredViewAsType(source, R.id.ll_expire_time, "field 'llExpireTime'", LinearLayout.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.llRemainSms = Utils.findRequiredViewAsType(source, R.id.ll_remain_sms, "field 'llRemainSms'", LinearLayout.class);
    // CommonTitle is a project widget type, so the common_title view in the layout must be that
    // class or a subclass of it.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvAppStandard = Utils.findRequiredViewAsType(source, R.id.tv_app_standard, "field 'tvAppStandard'", TextView.class);
    target.tvWebName = Utils.findRequiredViewAsType(source, R.id.tv_web_name, "field 'tvWebName'", TextView.class);
    target.tvWebUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_web_upgrade, "field 'tvWebUpgrade'", TextView.class);
    target.llApp = Utils.findRequiredViewAsType(source, R.id.ll_app, "field 'llApp'", LinearLayout.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvRemainSms = Utils.findRequiredViewAsType(source, R.id.tv_remain_sms, "field 'tvRemainSms'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    // Each payment option needs both its row and its check box in the layout, whether or not it is
    // shown.
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.cbWechatpay = Utils.findRequiredViewAsType(source, R.id.cb_wechatpay, "field 'cbWechatpay'", CheckBox.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call reaches here with target null and throws, so the owner must call unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its views, and any code reading
    // them after unbind gets null.
    target.btnConfirm = null;
    target.rvMeal = null;
    target.llExpireTime = null;
    target.llProduct = null;
    target.llRemainSms = null;
    target.commonTitle = null;
    target.tvAppName = null;
    target.tvAppStandard = null;
    target.tvWebName = null;
    target.tvWebUpgrade = null;
    target.llApp = null;
    target.llWeb = null;
    target.tvPayMoney = null;
    target.tvProduct = null;
    target.tvRemainSms = null;
    target.tvExpireTime = null;
    target.rlWechat = null;
    target.cbWechatpay = null;
    target.rlAlipay = null;
    target.cbAlipay = null;
  }
}
