/*
 * Binds and releases the child views of a DeleteMemberAdapter.ViewHolder through ButterKnife. The
 * constructor looks up each required child under the row's root view by id. It casts each one to
 * the expected widget type and assigns it straight into the holder's fields. unbind later sets the
 * same fields to null, so the holder no longer points at the views. Each field filled in the
 * constructor is cleared in unbind, so a view added to the holder has to be added in both places.
 */
package com.synolix.microcard_shop.ui.deletedmember;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;

public class DeleteMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is kept so unbind can reach it, and it is set to null
   * afterwards to mark the binding as released.
   */
  private DeleteMemberAdapter.ViewHolder target;

  @UiThread
  public DeleteMemberAdapter$ViewHolder_ViewBinding(DeleteMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name only appears in that error message. The layout inflated
    // for the row must therefore contain every id used here.
    target.ivDefalut = Utils.findRequiredViewAsType(source, R.id.iv_defalut, "field 'ivDefalut'", ImageView.class);
    // groudIcon1 is bound as the custom NineGridImageView, which the adapter later fills with
    // avatar URLs.
    target.groudIcon1 = Utils.findRequiredViewAsType(source, R.id.groudIcon1, "field 'groudIcon1'", NineGridImageView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivOneCardManyUse = Utils.findRequiredViewAsType(source, R.id.iv_one_card_many_use, "field 'ivOneCardManyUse'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvAllRenewTip = Utils.findRequiredViewAsType(source, R.id.tv_all_renew_tip, "field 'tvAllRenewTip'", TextView.class);
    target.tvAllRenew = Utils.findRequiredViewAsType(source, R.id.tv_all_renew, "field 'tvAllRenew'", TextView.class);
    target.tvAllConsumeTip = Utils.findRequiredViewAsType(source, R.id.tv_all_consume_tip, "field 'tvAllConsumeTip'", TextView.class);
    target.tvAllConsume = Utils.findRequiredViewAsType(source, R.id.tv_all_consume, "field 'tvAllConsume'", TextView.class);
    target.tvAllRestTip = Utils.findRequiredViewAsType(source, R.id.tv_all_rest_tip, "field 'tvAllRestTip'", TextView.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.tvRecentlyTip = Utils.findRequiredViewAsType(source, R.id.tv_recently_tip, "field 'tvRecentlyTip'", TextView.class);
    target.tvLastConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_last_consume_time, "field 'tvLastConsumeTime'", TextView.class);
    target.llytLastConsume = Utils.findRequiredViewAsType(source, R.id.llyt_last_consume, "field 'llytLastConsume'", LinearLayout.class);
    target.tvConsumeOrRenew = Utils.findRequiredViewAsType(source, R.id.tv_consume_or_renew, "field 'tvConsumeOrRenew'", TextView.class);
    target.oneCardManyUseTip = Utils.findRequiredViewAsType(source, R.id.one_card_many_use_tip, "field 'oneCardManyUseTip'", TextView.class);
    target.llytOneCardManyUse = Utils.findRequiredViewAsType(source, R.id.llyt_one_card_many_use, "field 'llytOneCardManyUse'", LinearLayout.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the holder's own
    // fields are.
    DeleteMemberAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing, because the first call
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these holder fields sees null rather than a stale view.
    target.ivDefalut = null;
    target.groudIcon1 = null;
    target.ivFollow = null;
    target.ivOneCardManyUse = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvDiscount = null;
    target.ivSex = null;
    target.ivNext = null;
    target.tvAllRenewTip = null;
    target.tvAllRenew = null;
    target.tvAllConsumeTip = null;
    target.tvAllConsume = null;
    target.tvAllRestTip = null;
    target.tvRest = null;
    target.tvRecentlyTip = null;
    target.tvLastConsumeTime = null;
    target.llytLastConsume = null;
    target.tvConsumeOrRenew = null;
    target.oneCardManyUseTip = null;
    target.llytOneCardManyUse = null;
    target.llytRoot = null;
  }
}
