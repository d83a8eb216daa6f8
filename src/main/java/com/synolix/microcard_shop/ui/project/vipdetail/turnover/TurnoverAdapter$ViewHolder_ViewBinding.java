/*
 * Binds the eleven view fields of a TurnoverAdapter.ViewHolder from one row view, and clears them
 * again. The constructor looks up each view by id in the source view, and ButterKnife's required
 * lookups throw if a view is missing or has the wrong type. unbind nulls the stored target first
 * and then every bound field. A second unbind finds no target and throws, so each binding can be
 * cleared only once.
 */
package com.synolix.microcard_shop.ui.project.vipdetail.turnover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class TurnoverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null here means the bindings were already cleared.
   */
  private TurnoverAdapter.ViewHolder target;

  @UiThread
  public TurnoverAdapter$ViewHolder_ViewBinding(TurnoverAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the id is missing from the
    // layout or the view's type does not match.
    target.mtvConsumeOrRenew = Utils.findRequiredViewAsType(source, R.id.tv_consume_or_renew, "field 'mtvConsumeOrRenew'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // mViewLine is declared as a plain View, so it is found without a type check or cast.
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
    TurnoverAdapter.ViewHolder target = this.target;
    // Reading into a local before nulling the field lets the remaining lines clear the holder's
    // views after this binding has dropped its reference.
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
