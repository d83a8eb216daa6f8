/*
 * Finds the views of the first recharge row inside the inflated item view and assigns them to the
 * RechargeFirstHolder fields. Unlike the other row kinds, this row has a fixed zero label
 * (tvFirstZero) and no lower-bound input or delete button. A missing or mistyped id makes
 * Utils.findRequiredViewAsType throw while the holder is being built.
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

public class RechargeAdapter$RechargeFirstHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.RechargeFirstHolder target;

  @UiThread
  public RechargeAdapter$RechargeFirstHolder_ViewBinding(RechargeAdapter.RechargeFirstHolder target,
      View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title1, "field 'tvTitle1'", TextView.class);
    target.tvFirstZero = Utils.findRequiredViewAsType(source, R.id.tv_first_zero, "field 'tvFirstZero'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.edit_recharge1, "field 'editText1'", EditText.class);
    target.tvTipMoney = Utils.findRequiredViewAsType(source, R.id.tv_tip_in, "field 'tvTipMoney'", TextView.class);
    // The royalty block of the first row uses the id check_init, while middle and end rows use
    // check_init_mid and check_init_end; the adapter only needs the container, because the inner
    // ids are shared.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.check_init, "field 'llCheck'", LinearLayout.class);
  }

  /**
   * Clears target before nulling the fields, so calling unbind twice throws IllegalStateException
   * instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.RechargeFirstHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvFirstZero = null;
    target.editText1 = null;
    target.tvTipMoney = null;
    target.llCheck = null;
  }
}
