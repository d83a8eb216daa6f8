/*
 * Binds every view field that NewVipDetailActivity uses, by resource id, in one pass. The
 * one-argument constructor searches the activity's decor view; the two-argument constructor
 * searches any root it is given and assigns each field from its id with a type check. unbind
 * reverses this by nulling the same fields and the target reference. Adding a field to the
 * activity therefore means adding both a lookup here and a matching null in unbind.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail;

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
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NewVipDetailActivity_ViewBinding implements Unbinder {
  /**
   * The target is held only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private NewVipDetailActivity target;

  @UiThread
  public NewVipDetailActivity_ViewBinding(NewVipDetailActivity target) {
    // This uses the whole window content as the search root, so the activity's layout must already
    // be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVipDetailActivity_ViewBinding(NewVipDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or the view has another type,
    // findRequiredViewAsType throws, and the quoted field name appears in the error.
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRecyclerView.class);
    // The avatar field is bound as a CircleTextView, not an ImageView, despite its name.
    target.mIvPersonalImage = Utils.findRequiredViewAsType(source, R.id.iv_personal_image, "field 'mIvPersonalImage'", CircleTextView.class);
    target.mIvWechatUser = Utils.findRequiredViewAsType(source, R.id.iv_wechat_user, "field 'mIvWechatUser'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
    target.mTvUserBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'mTvUserBirthDay'", TextView.class);
    target.mTvUserPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_number, "field 'mTvUserPhoneNumber'", TextView.class);
    target.mTvAccumulatedRecharge = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_recharge, "field 'mTvAccumulatedRecharge'", TextView.class);
    target.mTvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'mTvRest'", TextView.class);
    target.mTvLastConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_last_consume_time, "field 'mTvLastConsumeTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvRvHint = Utils.findRequiredViewAsType(source, R.id.tv_rv_hint, "field 'mTvRvHint'", TextView.class);
    target.mClytRoot = Utils.findRequiredViewAsType(source, R.id.clyt_root, "field 'mClytRoot'", ConstraintLayout.class);
    // Field names and ids differ here: the bottom-left view becomes mTvBottomApplyCard and the
    // bottom-right view becomes mTvBottomBilling.
    target.mTvBottomApplyCard = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'mTvBottomApplyCard'", TextView.class);
    target.mTvBottomBilling = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'mTvBottomBilling'", TextView.class);
    target.mCvBindingWechat = Utils.findRequiredViewAsType(source, R.id.cv_binding_wechat, "field 'mCvBindingWechat'", CardView.class);
    // This is the only field without the m prefix, and the error text uses the name exactly as
    // declared.
    target.ivOtherMember = Utils.findRequiredViewAsType(source, R.id.iv_other_member, "field 'ivOtherMember'", ImageView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mTvArrears = Utils.findRequiredViewAsType(source, R.id.tv_arrears, "field 'mTvArrears'", TextView.class);
    target.mLlytIntegralAndArrears = Utils.findRequiredViewAsType(source, R.id.llyt_integral_and_arrears, "field 'mLlytIntegralAndArrears'", LinearLayout.class);
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipDetailActivity target = this.target;
    // Guards against unbinding twice; a repeated call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the check above trips on any later call.
    this.target = null;

    // Nulls the fields in the same order they were assigned, which drops the activity's references
    // to its views.
    target.mTvTitleLeft = null;
    target.mTvTitleCenter = null;
    target.mTvTitleRight = null;
    target.mSrlytContent = null;
    target.mRvList = null;
    target.mIvPersonalImage = null;
    target.mIvWechatUser = null;
    target.mTvUserName = null;
    target.mTvUserBirthDay = null;
    target.mTvUserPhoneNumber = null;
    target.mTvAccumulatedRecharge = null;
    target.mTvRest = null;
    target.mTvLastConsumeTime = null;
    target.mTvRemark = null;
    target.mTvRvHint = null;
    target.mClytRoot = null;
    target.mTvBottomApplyCard = null;
    target.mTvBottomBilling = null;
    target.mCvBindingWechat = null;
    target.ivOtherMember = null;
    target.mTvIntegral = null;
    target.mTvArrears = null;
    target.mLlytIntegralAndArrears = null;
    target.mTvOperation = null;
    target.mLlRemark = null;
  }
}
