/*
 * Puts the views of NewAddProjectActivity2's layout into the activity's fields, and clears those
 * fields again, using ButterKnife's Unbinder contract. The one-argument constructor passes the
 * window's decor view as the root to the two-argument constructor. That constructor looks up each
 * id under the root and stores the cast view in the matching field. unbind later sets the same
 * fields to null. The target reference kept between the two calls is what lets unbind run once per
 * binding instance.
 */
package com.synolix.microcard_shop.ui.newvip.addproject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAddProjectActivity2_ViewBinding implements Unbinder {
  /**
   * Set only while the binding is live; unbind sets it to null to mark the binding as cleared.
   */
  private NewAddProjectActivity2 target;

  @UiThread
  public NewAddProjectActivity2_ViewBinding(NewAddProjectActivity2 target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddProjectActivity2_ViewBinding(NewAddProjectActivity2 target, View source) {
    this.target = target;

    target.mClytRoot = Utils.findRequiredViewAsType(source, R.id.clyt_root, "field 'mClytRoot'", ConstraintLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
    target.mLlytButtonList = Utils.findRequiredViewAsType(source, R.id.llyt_button_list, "field 'mLlytButtonList'", LinearLayout.class);
    target.mIvPersonalImage = Utils.findRequiredViewAsType(source, R.id.iv_personal_image, "field 'mIvPersonalImage'", CircleTextView.class);
    target.mIvPersonalImage2 = Utils.findRequiredViewAsType(source, R.id.iv_personal_image_2, "field 'mIvPersonalImage2'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
    // The divider is kept as a plain View, so no cast is checked for it.
    target.mDiv1 = Utils.findRequiredView(source, R.id.div_1, "field 'mDiv1'");
    target.mTvSelectCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_card_title, "field 'mTvSelectCardTitle'", TextView.class);
    target.mTvStoredValueCard = Utils.findRequiredViewAsType(source, R.id.tv_stored_value_card, "field 'mTvStoredValueCard'", TextView.class);
    target.mTvTimeCountingCard = Utils.findRequiredViewAsType(source, R.id.tv_time_counting_card, "field 'mTvTimeCountingCard'", TextView.class);
    target.mTvExpirationCard = Utils.findRequiredViewAsType(source, R.id.tv_expiration_card, "field 'mTvExpirationCard'", TextView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mTvDone'", TextView.class);
    target.mLlytOpenSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'mLlytOpenSearch'", LinearLayout.class);
    target.mLlytCardListInfo = Utils.findRequiredViewAsType(source, R.id.llyt_card_list_info, "field 'mLlytCardListInfo'", LinearLayout.class);
    target.mLlytSearchCard = Utils.findRequiredViewAsType(source, R.id.llyt_search_card, "field 'mLlytSearchCard'", LinearLayout.class);
    // The search box lives under the id et_in_title, not an id matching the field's name, so
    // renaming that layout id breaks this lookup.
    target.mEtSearchCard = Utils.findRequiredViewAsType(source, R.id.et_in_title, "field 'mEtSearchCard'", CleanableEditText.class);
    target.mTvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
    target.mRvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvSearchList'", RecyclerView.class);
    // The empty-state layout is found under layout_no_data; changing its root to a
    // non-LinearLayout makes this cast fail.
    target.mLlytNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLlytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after the instance
    // field is set to null.
    NewAddProjectActivity2 target = this.target;
    // A second unbind on the same instance lands here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views, so none of these
    // fields may be used after unbind.
    target.mClytRoot = null;
    target.mRlTop = null;
    target.mTvTitleLeft = null;
    target.mTvTitleCenter = null;
    target.mLlytButtonList = null;
    target.mIvPersonalImage = null;
    target.mIvPersonalImage2 = null;
    target.mTvUserName = null;
    target.mDiv1 = null;
    target.mTvSelectCardTitle = null;
    target.mTvStoredValueCard = null;
    target.mTvTimeCountingCard = null;
    target.mTvExpirationCard = null;
    target.mSrlytContent = null;
    target.mRvList = null;
    target.mTvDone = null;
    target.mLlytOpenSearch = null;
    target.mLlytCardListInfo = null;
    target.mLlytSearchCard = null;
    target.mEtSearchCard = null;
    target.mTvCancelSearch = null;
    target.mRvSearchList = null;
    target.mLlytNoData = null;
  }
}
