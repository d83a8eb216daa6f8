/*
 * Finds the views of a middle recharge row inside the inflated item view and assigns them to the
 * RechargeMidHolder fields. A middle row carries both bounds of its range (editText0 and
 * editText1), the tip text, the royalty block and a delete button, the largest set of the three
 * row kinds. Utils.findRequiredViewAsType throws as soon as an id is missing or bound to another
 * view type.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class RechargeAdapter$RechargeMidHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.RechargeMidHolder target;

  @UiThread
  public RechargeAdapter$RechargeMidHolder_ViewBinding(RechargeAdapter.RechargeMidHolder target,
      View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title1, "field 'tvTitle1'", TextView.class);
    target.editText0 = Utils.findRequiredViewAsType(source, R.id.edit_recharge0, "field 'editText0'", EditText.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.edit_recharge1, "field 'editText1'", EditText.class);
    target.tvTipMoney = Utils.findRequiredViewAsType(source, R.id.tv_tip_in, "field 'tvTipMoney'", TextView.class);
    // The royalty block container for middle rows is check_init_mid; the shared inner ids
    // (edit_recharge_check, iv_ratio, iv_ratio2, tv_recharge_last) are then found inside it by the
    // adapter.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.check_init_mid, "field 'llCheck'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", LinearLayout.class);
  }

  /**
   * One-shot: after the first call target is null, so any later call throws, and every bound field
   * is reset to null so the holder drops its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.RechargeMidHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.editText0 = null;
    target.editText1 = null;
    target.tvTipMoney = null;
    target.llCheck = null;
    target.ivDelete = null;
  }
}
