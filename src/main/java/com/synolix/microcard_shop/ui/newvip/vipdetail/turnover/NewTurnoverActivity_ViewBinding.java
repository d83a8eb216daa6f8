/*
 * Binds the views of the turnover activity's layout to fields on the activity, and later releases
 * them. Construction looks up each required view by resource id under a source view and stores it
 * on the target. unbind() nulls each of those same fields and drops the target. The constructor
 * must run before the activity reads any bound field, and unbind() may succeed only once per
 * instance.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.turnover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implementing Unbinder lets the activity release these references through the common interface
 * without knowing the concrete binding class.
 */
public class NewTurnoverActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It becomes null in unbind(), and that null is how a
   * second unbind() call is detected.
   */
  private NewTurnoverActivity target;

  @UiThread
  public NewTurnoverActivity_ViewBinding(NewTurnoverActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window. The activity's content must already be set when this runs, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTurnoverActivity_ViewBinding(NewTurnoverActivity target, View source) {
    // The target is stored before the lookups so that unbind() can later reach the same activity.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws an IllegalStateException naming the quoted field if the id is absent or the view has
    // another type, so every id here must exist in the layout with a matching view class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This list is bound as a SwipeRecyclerView rather than a plain RecyclerView, so the rv_list
    // element in the layout must be of that class or binding throws.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRecyclerView.class);
    target.mRvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'mRvProjectList'", RecyclerView.class);
    target.mRvGiftProjectList = Utils.findRequiredViewAsType(source, R.id.rv_gift_project_list, "field 'mRvGiftProjectList'", RecyclerView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    target.mClytRoot = Utils.findRequiredViewAsType(source, R.id.clyt_root, "field 'mClytRoot'", ConstraintLayout.class);
    target.mRealCharge = Utils.findRequiredViewAsType(source, R.id.real_charge, "field 'mRealCharge'", TextView.class);
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mCvCardType = Utils.findRequiredViewAsType(source, R.id.cv_card_type, "field 'mCvCardType'", CardView.class);
    target.mClytBgCard = Utils.findRequiredViewAsType(source, R.id.clyt_bg_card, "field 'mClytBgCard'", ConstraintLayout.class);
    target.mIvCardTypeOne = Utils.findRequiredViewAsType(source, R.id.iv_card_type_one, "field 'mIvCardTypeOne'", ImageView.class);
    target.mLlytCradType0 = Utils.findRequiredViewAsType(source, R.id.llyt_card_type_0, "field 'mLlytCradType0'", LinearLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'mTvActualAmount'", TextView.class);
    target.mTvGiveaway = Utils.findRequiredViewAsType(source, R.id.tv_giveaway, "field 'mTvGiveaway'", TextView.class);
    target.mTvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'mTvExpireTime'", TextView.class);
    target.mTvRecentRecord = Utils.findRequiredViewAsType(source, R.id.tv_recent_record, "field 'mTvRecentRecord'", TextView.class);
    target.mLlytCradType1 = Utils.findRequiredViewAsType(source, R.id.llyt_card_type_1, "field 'mLlytCradType1'", LinearLayout.class);
    target.mTvCardHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_hint_title, "field 'mTvCardHintTitle'", TextView.class);
    target.mTvCardHintValue = Utils.findRequiredViewAsType(source, R.id.tv_card_hint_value, "field 'mTvCardHintValue'", TextView.class);
    target.mTvEndHint = Utils.findRequiredViewAsType(source, R.id.tv_end_hint, "field 'mTvEndHint'", TextView.class);
    target.mTvStartHint = Utils.findRequiredViewAsType(source, R.id.tv_start_hint, "field 'mTvStartHint'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.tvExpendTimes = Utils.findRequiredViewAsType(source, R.id.tv_expend_times, "field 'tvExpendTimes'", TextView.class);
    target.mLlytCradType2 = Utils.findRequiredViewAsType(source, R.id.llyt_card_type_2, "field 'mLlytCradType2'", LinearLayout.class);
    target.mLlytProjectView = Utils.findRequiredViewAsType(source, R.id.llyt_project_view, "field 'mLlytProjectView'", LinearLayout.class);
    target.mTvProjecCardHint = Utils.findRequiredViewAsType(source, R.id.tv_project_card_hint, "field 'mTvProjecCardHint'", TextView.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    // Field names and ids differ on these two lines: tvGiftTitle reads tv_gift_project_title and
    // llGiftAll reads ll_gift_title. A search by field name alone will not find the layout id.
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_project_title, "field 'tvGiftTitle'", TextView.class);
    target.llGiftAll = Utils.findRequiredViewAsType(source, R.id.ll_gift_title, "field 'llGiftAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTurnoverActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference stops this binding object from keeping the activity reachable.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object itself may still
    // live. Any code that reads these fields after unbind() gets null.
    target.mTvTitle = null;
    target.mRvList = null;
    target.mRvProjectList = null;
    target.mRvGiftProjectList = null;
    target.mSrlytContent = null;
    target.mClytRoot = null;
    target.mRealCharge = null;
    target.mTvTitleLeft = null;
    target.mTvTitleCenter = null;
    target.mTvTitleRight = null;
    target.mCvCardType = null;
    target.mClytBgCard = null;
    target.mIvCardTypeOne = null;
    target.mLlytCradType0 = null;
    target.mTvBalance = null;
    target.mTvActualAmount = null;
    target.mTvGiveaway = null;
    target.mTvExpireTime = null;
    target.mTvRecentRecord = null;
    target.mLlytCradType1 = null;
    target.mTvCardHintTitle = null;
    target.mTvCardHintValue = null;
    target.mTvEndHint = null;
    target.mTvStartHint = null;
    target.mTabLayout = null;
    target.tvExpendTimes = null;
    target.mLlytCradType2 = null;
    target.mLlytProjectView = null;
    target.mTvProjecCardHint = null;
    target.tvProjectTitle = null;
    target.tvGiftTitle = null;
    target.llGiftAll = null;
  }
}
