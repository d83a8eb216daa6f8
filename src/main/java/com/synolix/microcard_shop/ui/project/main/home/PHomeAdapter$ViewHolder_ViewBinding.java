/*
 * Binds the views of one home-list row holder. The constructor looks up eleven views by resource
 * id inside the row's root view and stores each in the matching field of PHomeAdapter.ViewHolder.
 * unbind() sets the same fields back to null, and can run only once per binding.
 */
package com.synolix.microcard_shop.ui.project.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

/**
 * Holds the one holder whose fields it filled, so that unbind() knows what to clear.
 */
public class PHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PHomeAdapter.ViewHolder target;

  @UiThread
  public PHomeAdapter$ViewHolder_ViewBinding(PHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mtvConsumeOrRenew = Utils.findRequiredViewAsType(source, R.id.tv_consume_or_renew, "field 'mtvConsumeOrRenew'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The divider is stored as a plain View, so no type check or cast is applied to it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvDateLine = Utils.findRequiredViewAsType(source, R.id.tv_dateline, "field 'mTvDateLine'", TextView.class);
    target.ivInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'ivInvalid'", ImageView.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mCardType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHomeAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind() call reaches this
    // check and throws instead of working on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvConsumeOrRenew = null;
    target.mTvTime = null;
    target.mIvAvatar = null;
    target.mTvValue = null;
    target.mTvMoney = null;
    target.mViewLine = null;
    target.mTvComment = null;
    target.mTvDateLine = null;
    target.ivInvalid = null;
    target.mCardType = null;
    target.mTvName = null;
  }
}
