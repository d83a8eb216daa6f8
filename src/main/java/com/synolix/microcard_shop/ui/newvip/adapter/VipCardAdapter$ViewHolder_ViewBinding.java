/*
 * Connects the thirteen views of a VIP card item layout to the matching fields of
 * VipCardAdapter.ViewHolder when constructed, and sets all of them back to null in unbind. Each
 * lookup goes by resource id and expects the stated view type, so a missing or wrongly typed view
 * makes construction fail at that lookup. Between the two calls the holder is kept as target, and
 * unbind uses it to know whether it has already run.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipCardAdapter.ViewHolder target;

  @UiThread
  public VipCardAdapter$ViewHolder_ViewBinding(VipCardAdapter.ViewHolder target, View source) {
    // target is held until unbind, which both reads it and marks the binding as cleared.
    this.target = target;

    // The third argument is the field description used in the error message when this lookup
    // fails.
    target.mClytRoot = Utils.findRequiredViewAsType(source, R.id.clyt_root, "field 'mClytRoot'", ConstraintLayout.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.IvSelectTag = Utils.findRequiredViewAsType(source, R.id.iv_select_tag, "field 'IvSelectTag'", ImageView.class);
    target.mTvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", TextView.class);
    target.mLlytRechargeDiscount = Utils.findRequiredViewAsType(source, R.id.llyt_recharge_discount, "field 'mLlytRechargeDiscount'", LinearLayout.class);
    target.mTvRechargeDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_discount_title, "field 'mTvRechargeDiscountTitle'", TextView.class);
    target.mTvRechargeDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_discount_content, "field 'mTvRechargeDiscountContent'", TextView.class);
    target.mLlytRechargeAmount = Utils.findRequiredViewAsType(source, R.id.llyt_recharge_amount, "field 'mLlytRechargeAmount'", LinearLayout.class);
    target.mTvRechargeAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount_title, "field 'mTvRechargeAmountTitle'", TextView.class);
    target.mTvRechargeAmountContent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount_content, "field 'mTvRechargeAmountContent'", TextView.class);
    target.mLlytGiftAmount = Utils.findRequiredViewAsType(source, R.id.llyt_gift_amount, "field 'mLlytGiftAmount'", LinearLayout.class);
    target.mTvGiftAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount_title, "field 'mTvGiftAmountTitle'", TextView.class);
    target.mTvGiftAmountContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount_content, "field 'mTvGiftAmountContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound view field is nulled so the holder no longer refers to the item's views after
    // unbind.
    target.mClytRoot = null;
    target.mCardView = null;
    target.IvSelectTag = null;
    target.mTvCardTitle = null;
    target.mLlytRechargeDiscount = null;
    target.mTvRechargeDiscountTitle = null;
    target.mTvRechargeDiscountContent = null;
    target.mLlytRechargeAmount = null;
    target.mTvRechargeAmountTitle = null;
    target.mTvRechargeAmountContent = null;
    target.mLlytGiftAmount = null;
    target.mTvGiftAmountTitle = null;
    target.mTvGiftAmountContent = null;
  }
}
