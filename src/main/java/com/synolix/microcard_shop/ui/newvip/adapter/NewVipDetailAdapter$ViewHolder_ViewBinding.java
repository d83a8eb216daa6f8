/*
 * Connects a NewVipDetailAdapter.ViewHolder to the views of one inflated row and later releases
 * them. The constructor looks up thirteen views by id under the source view, casts each one to its
 * field's type and stores it in the holder. unbind clears the same thirteen fields and forgets the
 * holder, so an instance is built once and unbound at most once.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class NewVipDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind is detected.
   */
  private NewVipDetailAdapter.ViewHolder target;

  @UiThread
  public NewVipDetailAdapter$ViewHolder_ViewBinding(NewVipDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is not of the requested class. The row layout must therefore contain all thirteen
    // ids with matching view types.
    target.mClytRoot = Utils.findRequiredViewAsType(source, R.id.clyt_root, "field 'mClytRoot'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mIvCardTypeOne = Utils.findRequiredViewAsType(source, R.id.iv_card_type_one, "field 'mIvCardTypeOne'", ImageView.class);
    target.mIvCardTypeTwo = Utils.findRequiredViewAsType(source, R.id.iv_card_type_two, "field 'mIvCardTypeTwo'", ImageView.class);
    target.mTvHintOne = Utils.findRequiredViewAsType(source, R.id.tv_hint_one, "field 'mTvHintOne'", TextView.class);
    target.mTvHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_hint_two, "field 'mTvHintTwo'", TextView.class);
    target.mTvBtnOne = Utils.findRequiredViewAsType(source, R.id.tv_btn_one, "field 'mTvBtnOne'", TextView.class);
    target.mTvBtnTwo = Utils.findRequiredViewAsType(source, R.id.tv_btn_two, "field 'mTvBtnTwo'", TextView.class);
    target.mTvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'mTvEffectiveDate'", TextView.class);
    target.mLlytUpperPart = Utils.findRequiredViewAsType(source, R.id.upperPart, "field 'mLlytUpperPart'", LinearLayout.class);
    target.mIvInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'mIvInvalid'", ImageView.class);
    target.mIvCardStop = Utils.findRequiredViewAsType(source, R.id.iv_card_stop, "field 'mIvCardStop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row's views be released even if the holder itself stays
    // referenced.
    target.mClytRoot = null;
    target.mTvTitle = null;
    target.mTvDiscount = null;
    target.mIvCardTypeOne = null;
    target.mIvCardTypeTwo = null;
    target.mTvHintOne = null;
    target.mTvHintTwo = null;
    target.mTvBtnOne = null;
    target.mTvBtnTwo = null;
    target.mTvEffectiveDate = null;
    target.mLlytUpperPart = null;
    target.mIvInvalid = null;
    target.mIvCardStop = null;
  }
}
