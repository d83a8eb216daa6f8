/*
 * Finds thirty views in VipDetailActivity's layout and writes them into the activity's fields.
 * Unbind writes null back to the same thirty fields, in the same order. The one-argument
 * constructor searches the decor view and delegates to the two-argument one, which does all the
 * lookups eagerly.
 */
package com.synolix.microcard_shop.ui.project.vipdetail;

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
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; it is the only thing unbind checks.
   */
  private VipDetailActivity target;

  @UiThread
  public VipDetailActivity_ViewBinding(VipDetailActivity target) {
    // The decor view spans the whole window, so this works once setContentView has run; before
    // that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDetailActivity_ViewBinding(VipDetailActivity target, View source) {
    // target is stored before any lookup. If a lookup throws, this binding is never returned, and
    // the fields already assigned remain on the activity.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // under source or the view found is not assignable to the given class.
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvDefalut = Utils.findRequiredViewAsType(source, R.id.iv_defalut, "field 'mIvDefalut'", ImageView.class);
    // Library and custom classes are checked too: groudIcon1 must be a NineGridImageView, rv_list
    // a SwipeRecyclerView and srlyt_content a SmartRefreshLayout. Putting a plain widget under
    // those ids in the layout breaks binding.
    target.mGroudIcon1 = Utils.findRequiredViewAsType(source, R.id.groudIcon1, "field 'mGroudIcon1'", NineGridImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAllRenewTip = Utils.findRequiredViewAsType(source, R.id.tv_all_renew_tip, "field 'mTvAllRenewTip'", TextView.class);
    target.mTvAllRenew = Utils.findRequiredViewAsType(source, R.id.tv_all_renew, "field 'mTvAllRenew'", TextView.class);
    target.mTvAllConsumeTip = Utils.findRequiredViewAsType(source, R.id.tv_all_consume_tip, "field 'mTvAllConsumeTip'", TextView.class);
    target.mTvAllConsume = Utils.findRequiredViewAsType(source, R.id.tv_all_consume, "field 'mTvAllConsume'", TextView.class);
    target.mTvAllRestTip = Utils.findRequiredViewAsType(source, R.id.tv_all_rest_tip, "field 'mTvAllRestTip'", TextView.class);
    target.mTvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'mTvRest'", TextView.class);
    target.mTvLastConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_last_consume_time, "field 'mTvLastConsumeTime'", TextView.class);
    target.mLlytLastConsume = Utils.findRequiredViewAsType(source, R.id.llyt_last_consume, "field 'mLlytLastConsume'", LinearLayout.class);
    target.mOneCardManyUseTip = Utils.findRequiredViewAsType(source, R.id.one_card_many_use_tip, "field 'mOneCardManyUseTip'", TextView.class);
    target.mLlytOneCardManyUse = Utils.findRequiredViewAsType(source, R.id.llyt_one_card_many_use, "field 'mLlytOneCardManyUse'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRecyclerView.class);
    target.mIvErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'mIvErrorStatus'", ImageView.class);
    target.mTvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'mTvErrorStatus'", TextView.class);
    // The class argument, not the field's prefix, decides the check. btn_error_status only needs
    // to be a TextView, which a Button also is, and ll_add_card below must be a RelativeLayout.
    target.mBtnErrorStatus = Utils.findRequiredViewAsType(source, R.id.btn_error_status, "field 'mBtnErrorStatus'", TextView.class);
    target.mLlytErrorStatus = Utils.findRequiredViewAsType(source, R.id.llyt_error_status, "field 'mLlytErrorStatus'", LinearLayout.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    target.mTvRvHint = Utils.findRequiredViewAsType(source, R.id.tv_rv_hint, "field 'mTvRvHint'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.llAddCard = Utils.findRequiredViewAsType(source, R.id.ll_add_card, "field 'llAddCard'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // Adding or removing a bound view means changing this list and the matching null in unbind
    // together. Otherwise a field keeps its view after unbind.
    target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call fails at the check above instead of
    // nulling again.
    this.target = null;

    // Drops the activity's references to the views; any read of these fields after this point gets
    // null.
    target.mTvTitleLeft = null;
    target.mTvTitleCenter = null;
    target.mTvTitleRight = null;
    target.mRlTop = null;
    target.mIvDefalut = null;
    target.mGroudIcon1 = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAllRenewTip = null;
    target.mTvAllRenew = null;
    target.mTvAllConsumeTip = null;
    target.mTvAllConsume = null;
    target.mTvAllRestTip = null;
    target.mTvRest = null;
    target.mTvLastConsumeTime = null;
    target.mLlytLastConsume = null;
    target.mOneCardManyUseTip = null;
    target.mLlytOneCardManyUse = null;
    target.mRvList = null;
    target.mIvErrorStatus = null;
    target.mTvErrorStatus = null;
    target.mBtnErrorStatus = null;
    target.mLlytErrorStatus = null;
    target.mSrlytContent = null;
    target.mTvRvHint = null;
    target.ivFollow = null;
    target.llAddCard = null;
    target.tvRemark = null;
    target.ivSex = null;
    target.mLlytRoot = null;
  }
}
