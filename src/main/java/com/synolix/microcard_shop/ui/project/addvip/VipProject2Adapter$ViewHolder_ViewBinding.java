/*
 * Fills fifteen view fields of a row holder from the row's view, and nulls them all again on
 * unbind. The binding keeps the holder in target between the two calls. unbind takes the holder,
 * clears target, then releases each view reference, so the holder's views can be dropped while
 * this binding object still exists. The lookups run in the constructor, so the row layout must
 * hold every listed id with a matching type.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipProject2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private VipProject2Adapter.ViewHolder target;

  @UiThread
  public VipProject2Adapter$ViewHolder_ViewBinding(VipProject2Adapter.ViewHolder target,
      View source) {
    // Kept only so unbind can find the holder later; unbind nulls it to mark this binding as
    // spent.
    this.target = target;

    // Throws at bind time, naming the field, if the row layout lacks this id or the view is not a
    // TextView.
    target.tvProjectTag = Utils.findRequiredViewAsType(source, R.id.tv_project_tag, "field 'tvProjectTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvLimitDate = Utils.findRequiredViewAsType(source, R.id.tv_limit_date, "field 'tvLimitDate'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlytInfo = Utils.findRequiredViewAsType(source, R.id.rlyt_info, "field 'rlytInfo'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.rlytChooseData = Utils.findRequiredViewAsType(source, R.id.rlyt_choose_data, "field 'rlytChooseData'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    // The field is a plain View, so the untyped lookup is enough; it still throws when the id is
    // absent.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llBgCard = Utils.findRequiredViewAsType(source, R.id.ll_bg_card, "field 'llBgCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipProject2Adapter.ViewHolder target = this.target;
    // Calling unbind after a first call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectTag = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.tvLimitDate = null;
    target.tvTag = null;
    target.rlytInfo = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.tvAll = null;
    target.rlytChooseData = null;
    target.tvMoney = null;
    target.tvExpireTime = null;
    target.viewLine = null;
    target.tvComment = null;
    target.llBgCard = null;
  }
}
