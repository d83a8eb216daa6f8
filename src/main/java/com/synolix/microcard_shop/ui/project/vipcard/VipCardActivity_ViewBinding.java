/*
 * Binds the views of a VipCardActivity layout into the activity's fields through ButterKnife, and
 * later clears them. The constructor looks up each of twenty-four ids in a source view and stores
 * the typed result in the matching field of the target. unbind then nulls those same fields and
 * drops its target reference. The constructor must run before unbind, and unbind can succeed only
 * once per instance.
 */
package com.synolix.microcard_shop.ui.project.vipcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VipCardActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private VipCardActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be in place or the required lookups below fail.
   */
  @UiThread
  public VipCardActivity_ViewBinding(VipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root searched by id; it can be any view that contains every bound id.
   */
  @UiThread
  public VipCardActivity_ViewBinding(VipCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the stated class.
    // The quoted text names the field in that error, so a layout change that drops or retypes a
    // view fails here rather than later.
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTvSearchHint'", TextView.class);
    target.mLlytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'mLlytSearch'", LinearLayout.class);
    target.mRvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHomeList'", SwipeRecyclerView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    target.mEdtKeyword = Utils.findRequiredViewAsType(source, R.id.edt_keyword, "field 'mEdtKeyword'", EditText.class);
    target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", RelativeLayout.class);
    target.rlytSearch = Utils.findRequiredViewAsType(source, R.id.rlyt_search, "field 'rlytSearch'", RelativeLayout.class);
    target.tvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tvAddCard'", TextView.class);
    target.llAddCard = Utils.findRequiredViewAsType(source, R.id.ll_add_card, "field 'llAddCard'", RelativeLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.tvRenewalHint = Utils.findRequiredViewAsType(source, R.id.tv_renewal_hint, "field 'tvRenewalHint'", TextView.class);
    target.tvRenewal = Utils.findRequiredViewAsType(source, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
    target.iconRenewal = Utils.findRequiredViewAsType(source, R.id.icon_renewal, "field 'iconRenewal'", ImageView.class);
    target.tvVipHint = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'tvVipHint'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
    target.tvConsumeHint = Utils.findRequiredViewAsType(source, R.id.tv_consume_hint, "field 'tvConsumeHint'", TextView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.iconConsume = Utils.findRequiredViewAsType(source, R.id.icon_consume, "field 'iconConsume'", ImageView.class);
    target.tvLeftHint = Utils.findRequiredViewAsType(source, R.id.tv_left_hint, "field 'tvLeftHint'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'iconLeft'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.llBgShadow = Utils.findRequiredViewAsType(source, R.id.ll_bg_shadow, "field 'llBgShadow'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides this to call it as well, so these fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipCardActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // After this the activity holds no references to these views, and each field stays null until
    // the activity is bound again.
    target.mTvSearchHint = null;
    target.mLlytSearch = null;
    target.mRvHomeList = null;
    target.mSrlytContent = null;
    target.mEdtKeyword = null;
    target.mLlytRoot = null;
    target.rlytSearch = null;
    target.tvAddCard = null;
    target.llAddCard = null;
    target.commonTitle = null;
    target.tvRenewalHint = null;
    target.tvRenewal = null;
    target.iconRenewal = null;
    target.tvVipHint = null;
    target.tvVip = null;
    target.iconVip = null;
    target.tvConsumeHint = null;
    target.tvConsume = null;
    target.iconConsume = null;
    target.tvLeftHint = null;
    target.tvLeft = null;
    target.iconLeft = null;
    target.ivAdd = null;
    target.llBgShadow = null;
  }
}
