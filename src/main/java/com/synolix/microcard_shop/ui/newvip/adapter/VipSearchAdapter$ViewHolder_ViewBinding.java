/*
 * Binds the five view fields of VipSearchAdapter.ViewHolder by id in the constructor and sets them
 * back to null in unbind. A view that is missing or has the wrong class makes the lookup throw. A
 * second unbind throws IllegalStateException, because target is nulled on the first one.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public class VipSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipSearchAdapter.ViewHolder target;

  @UiThread
  public VipSearchAdapter$ViewHolder_ViewBinding(VipSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'mIvVipIcon'", CircleTextView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvVipCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_number, "field 'mTvVipCardNumber'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipSearchAdapter.ViewHolder target = this.target;
    // The null target left by an earlier unbind is the only signal that the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVipIcon = null;
    target.mTvVipName = null;
    target.mTvPhoneNumber = null;
    target.mTvVipCardNumber = null;
    target.mTvShopName = null;
  }
}
