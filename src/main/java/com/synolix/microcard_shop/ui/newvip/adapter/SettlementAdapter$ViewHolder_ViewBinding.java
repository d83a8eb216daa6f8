/*
 * Fills the icon, name and amount fields of a SettlementAdapter ViewHolder from the row view, and
 * clears them on unbind. ButterKnife.bind in the holder's bindViewHolder creates it, and the
 * constructor resolves every id under source. unbind can succeed only once, since it sets target
 * to null first.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class SettlementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettlementAdapter.ViewHolder target;

  @UiThread
  public SettlementAdapter$ViewHolder_ViewBinding(SettlementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, with the quoted field text
    // in the message.
    target.mIvPayTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_icon, "field 'mIvPayTypeIcon'", ImageView.class);
    target.mTvPayTypeName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'mTvPayTypeName'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPayTypeIcon = null;
    target.mTvPayTypeName = null;
    target.mTvPayAmount = null;
  }
}
