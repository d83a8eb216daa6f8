/*
 * Binds and releases the eighteen view fields of VipItemAdapter.ViewHolder. The constructor looks
 * up each view by id under source, checks its class and stores it in the holder. unbind sets every
 * one of those fields back to null and detaches this binder from the holder, so it can run only
 * once.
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
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public class VipItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills; it stays set until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private VipItemAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view is not of
   * the given class. The quoted field name is only used in that error message. The whole
   * constructor therefore fails fast on a layout that does not match the holder.
   */
  @UiThread
  public VipItemAdapter$ViewHolder_ViewBinding(VipItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", LinearLayout.class);
    target.mClytPersonalImage = Utils.findRequiredViewAsType(source, R.id.clyt_personal_image, "field 'mClytPersonalImage'", ConstraintLayout.class);
    target.mIvPersonalImage = Utils.findRequiredViewAsType(source, R.id.iv_personal_image, "field 'mIvPersonalImage'", CircleTextView.class);
    target.mIvWechatUser = Utils.findRequiredViewAsType(source, R.id.iv_wechat_user, "field 'mIvWechatUser'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    target.mTvAllRenewTip = Utils.findRequiredViewAsType(source, R.id.tv_all_renew_tip, "field 'mTvAllRenewTip'", TextView.class);
    target.mTvAllRenew = Utils.findRequiredViewAsType(source, R.id.tv_all_renew, "field 'mTvAllRenew'", TextView.class);
    target.mTvAllConsumeTip = Utils.findRequiredViewAsType(source, R.id.tv_all_consume_tip, "field 'mTvAllConsumeTip'", TextView.class);
    target.mTvAllConsume = Utils.findRequiredViewAsType(source, R.id.tv_all_consume, "field 'mTvAllConsume'", TextView.class);
    target.mTvAllRestTip = Utils.findRequiredViewAsType(source, R.id.tv_all_rest_tip, "field 'mTvAllRestTip'", TextView.class);
    target.mTvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'mTvRest'", TextView.class);
    target.mLlytLastConsume = Utils.findRequiredViewAsType(source, R.id.llyt_last_consume, "field 'mLlytLastConsume'", LinearLayout.class);
    target.mTvRecentlyTip = Utils.findRequiredViewAsType(source, R.id.tv_recently_tip, "field 'mTvRecentlyTip'", TextView.class);
    target.mTvLastConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_last_consume_time, "field 'mTvLastConsumeTime'", TextView.class);
    target.mIvOtherMember = Utils.findRequiredViewAsType(source, R.id.iv_other_member, "field 'mIvOtherMember'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before this.target is nulled, so the fields below can still
    // be cleared. A second call finds null and throws IllegalStateException instead of passing
    // silently.
    VipItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the holder outlive its row layout without keeping those
    // views reachable through these fields.
    target.mLlytRoot = null;
    target.mClytPersonalImage = null;
    target.mIvPersonalImage = null;
    target.mIvWechatUser = null;
    target.mTvName = null;
    target.mTvDiscount = null;
    target.mIvSex = null;
    target.mIvNext = null;
    target.mTvAllRenewTip = null;
    target.mTvAllRenew = null;
    target.mTvAllConsumeTip = null;
    target.mTvAllConsume = null;
    target.mTvAllRestTip = null;
    target.mTvRest = null;
    target.mLlytLastConsume = null;
    target.mTvRecentlyTip = null;
    target.mTvLastConsumeTime = null;
    target.mIvOtherMember = null;
  }
}
