/*
 * Looks up each view of a turnover list row by its resource id and stores it in the matching field
 * of NewTurnoverAdapter.ViewHolder, then sets those same fields back to null on unbind. The
 * constructor fills the holder and must run before unbind. Utils.findRequiredViewAsType fails when
 * an id is missing from the row or the view has another type. The description string passed with
 * each lookup names the field in that error. unbind works once: a second call finds the target
 * already cleared and throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class NewTurnoverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind runs and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  private NewTurnoverAdapter.ViewHolder target;

  @UiThread
  public NewTurnoverAdapter$ViewHolder_ViewBinding(NewTurnoverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mtvConsumeOrRenew = Utils.findRequiredViewAsType(source, R.id.tv_consume_or_renew, "field 'mtvConsumeOrRenew'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.ivInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'ivInvalid'", ImageView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvTerminateTime = Utils.findRequiredViewAsType(source, R.id.tv_terminate_time, "field 'mTvTerminateTime'", TextView.class);
    target.mClytMain = Utils.findRequiredViewAsType(source, R.id.clyt_main, "field 'mClytMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTurnoverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the view fields are cleared, so a second unbind fails at the
    // check above instead of clearing them twice.
    this.target = null;

    target.mtvConsumeOrRenew = null;
    target.mTvTime = null;
    target.mTvValue = null;
    target.mTvName = null;
    target.mTvTotalAmount = null;
    target.ivInvalid = null;
    target.mTvComment = null;
    target.mTvDelete = null;
    target.mTvTerminateTime = null;
    target.mClytMain = null;
  }
}
