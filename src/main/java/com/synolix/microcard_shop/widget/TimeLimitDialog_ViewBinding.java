/*
 * Binds each TimeLimitDialog view field to its view by id, and clears the fields again on unbind.
 * The one-argument constructor looks the views up in the dialog window's decor view, so the
 * content view must already be set, as TimeLimitDialog.onCreate does before calling
 * ButterKnife.bind. Utils.findRequiredViewAsType throws when an id is missing from the layout or
 * its view is of another type, and names the field in the message.
 */
package com.synolix.microcard_shop.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class TimeLimitDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private TimeLimitDialog target;

  @UiThread
  public TimeLimitDialog_ViewBinding(TimeLimitDialog target) {
    // The decor view spans the whole window, so the ids placed there by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeLimitDialog_ViewBinding(TimeLimitDialog target, View source) {
    this.target = target;

    // Each id must be present in the layout the dialog sets, since a missing one makes this
    // constructor throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRechargeDate = Utils.findRequiredViewAsType(source, R.id.tv_recharge_date, "field 'tvRechargeDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.recyclerViewRemark = Utils.findRequiredViewAsType(source, R.id.recycler_view_remark, "field 'recyclerViewRemark'", RecyclerView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.iv_money_pop_close, "field 'btnCancel'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'btnConfirm'", TextView.class);
    target.cbSendSms = Utils.findRequiredViewAsType(source, R.id.sw_send_msg, "field 'cbSendSms'", SwitchCompat.class);
    target.mTvChooseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_end_time, "field 'mTvChooseEndTime'", TextView.class);
    target.mRadioBtn1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_1, "field 'mRadioBtn1'", RadioButton.class);
    target.mRadioBtn2 = Utils.findRequiredViewAsType(source, R.id.radio_btn_2, "field 'mRadioBtn2'", RadioButton.class);
    target.mRadioBtn3 = Utils.findRequiredViewAsType(source, R.id.radio_btn_3, "field 'mRadioBtn3'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mClMore = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'mClMore'", ConstraintLayout.class);
    target.mTvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'mTvShowMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException because the first call already nulled target.
    TimeLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the dialog no longer holds its views; code
    // that reads them after this sees null.
    target.tvTitle = null;
    target.tvRechargeDate = null;
    target.tvMoney = null;
    target.edtMoney = null;
    target.tvUnit = null;
    target.tvRemark = null;
    target.edtRemark = null;
    target.recyclerViewRemark = null;
    target.tvExpireTime = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.cbSendSms = null;
    target.mTvChooseEndTime = null;
    target.mRadioBtn1 = null;
    target.mRadioBtn2 = null;
    target.mRadioBtn3 = null;
    target.mRadioGroup = null;
    target.mClMore = null;
    target.mTvShowMore = null;
  }
}
