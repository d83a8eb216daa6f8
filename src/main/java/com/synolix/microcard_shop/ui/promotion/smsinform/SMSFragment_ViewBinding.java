/*
 * Connects each view-bound field of SMSFragment to its view in the inflated layout and later
 * releases it. The constructor looks up each id in source and casts it to the field's type, so a
 * missing view or a wrong type fails at binding time. unbind nulls the same fields so the fragment
 * stops holding the views. The two calls pair up, and each construction allows exactly one unbind.
 */
package com.synolix.microcard_shop.ui.promotion.smsinform;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class SMSFragment_ViewBinding implements Unbinder {
  private SMSFragment target;

  @UiThread
  public SMSFragment_ViewBinding(SMSFragment target, View source) {
    // The target is kept so that unbind knows which fragment to clear.
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemainTimes = Utils.findRequiredViewAsType(source, R.id.tv_remain_times, "field 'tvRemainTimes'", TextView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'ivRecharge'", TextView.class);
    target.tvChooseVip = Utils.findRequiredViewAsType(source, R.id.tv_choose_vip, "field 'tvChooseVip'", TextView.class);
    target.ivChooseVip = Utils.findRequiredViewAsType(source, R.id.iv_choose_vip, "field 'ivChooseVip'", ImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.ivSmsTemplate = Utils.findRequiredViewAsType(source, R.id.tv_sms_template, "field 'ivSmsTemplate'", TextView.class);
    target.edtSmsContent = Utils.findRequiredViewAsType(source, R.id.edt_sms_content, "field 'edtSmsContent'", EditText.class);
    target.llHistorySms = Utils.findRequiredViewAsType(source, R.id.ll_history_sms, "field 'llHistorySms'", LinearLayout.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.tvDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_details_number, "field 'tvDetailsNumber'", TextView.class);
    target.tvDetailsTimes = Utils.findRequiredViewAsType(source, R.id.tv_detatils_times, "field 'tvDetailsTimes'", TextView.class);
    target.tvTipsMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tvTipsMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields match the bound ones; a field added to one list also needs adding to the
    // other.
    target.ivIcon = null;
    target.tvName = null;
    target.tvRemainTimes = null;
    target.ivRecharge = null;
    target.tvChooseVip = null;
    target.ivChooseVip = null;
    target.tvSignature = null;
    target.ivSmsTemplate = null;
    target.edtSmsContent = null;
    target.llHistorySms = null;
    target.btnSend = null;
    target.tvDetailsNumber = null;
    target.tvDetailsTimes = null;
    target.tvTipsMore = null;
  }
}
