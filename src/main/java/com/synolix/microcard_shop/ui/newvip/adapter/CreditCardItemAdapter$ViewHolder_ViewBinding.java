/*
 * Wires a CreditCardItemAdapter.ViewHolder to its row layout. The constructor looks up the name,
 * expiry and balance texts, the deduction-amount input, the radio image and the root linear layout
 * by id, then assigns each to the matching holder field. unbind nulls all of them and can succeed
 * only once.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class CreditCardItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditCardItemAdapter.ViewHolder target;

  @UiThread
  public CreditCardItemAdapter$ViewHolder_ViewBinding(CreditCardItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name
    // identifies which binding failed.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.edtDeductAmount = Utils.findRequiredViewAsType(source, R.id.et_deduct_amount, "field 'edtDeductAmount'", EditText.class);
    // The holder's check-state field is bound to the iv_radio view of this layout.
    target.mIvCardCheckState = Utils.findRequiredViewAsType(source, R.id.iv_radio, "field 'mIvCardCheckState'", ImageView.class);
    target.mClytMain = Utils.findRequiredViewAsType(source, R.id.clyt_main, "field 'mClytMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardItemAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvValidTime = null;
    target.tvBalance = null;
    target.edtDeductAmount = null;
    target.mIvCardCheckState = null;
    target.mClytMain = null;
  }
}
