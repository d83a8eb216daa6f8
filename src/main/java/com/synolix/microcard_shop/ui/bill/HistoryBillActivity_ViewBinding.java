/*
 * Binds the views of a HistoryBillActivity's layout to the activity's fields and later clears
 * them. The one-argument constructor passes the window's decor view as the search root to the
 * two-argument constructor. That constructor looks up each id under the root and assigns the view,
 * cast to the field's type, into the matching field. unbind() may succeed only once: it drops the
 * target reference before nulling every field, so any second call throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryBillActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind(), which is how a repeated
   * unbind is detected.
   */
  private HistoryBillActivity target;

  @UiThread
  public HistoryBillActivity_ViewBinding(HistoryBillActivity target) {
    // The decor view covers the whole window, so the lookups below can only find these ids once
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryBillActivity_ViewBinding(HistoryBillActivity target, View source) {
    // Kept so that unbind() can null exactly the fields assigned here.
    this.target = target;

    // Each lookup searches the subtree of source for the id and casts the view to the given class.
    // The quoted field name is used in the error that Utils throws when the view is missing or has
    // another type, so a layout change surfaces here at bind time.
    target.rvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
    target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
    target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
    target.btnErrorStatus = Utils.findRequiredViewAsType(source, R.id.btn_error_status, "field 'btnErrorStatus'", TextView.class);
    target.llytErrorStatus = Utils.findRequiredViewAsType(source, R.id.llyt_error_status, "field 'llytErrorStatus'", LinearLayout.class);
    target.srlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'srlytContent'", SmartRefreshLayout.class);
    target.tvChooseMonth = Utils.findRequiredViewAsType(source, R.id.tv_choose_month, "field 'tvChooseMonth'", TextView.class);
    target.tvChooseDay = Utils.findRequiredViewAsType(source, R.id.tv_choose_day, "field 'tvChooseDay'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvConsumeTimes = Utils.findRequiredViewAsType(source, R.id.tv_consume_times, "field 'tvConsumeTimes'", TextView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    target.tvChooseDefine = Utils.findRequiredViewAsType(source, R.id.tv_choose_define, "field 'tvChooseDefine'", TextView.class);
    target.tvAllRenewValue = Utils.findRequiredViewAsType(source, R.id.tv_all_renew_value, "field 'tvAllRenewValue'", TextView.class);
    target.tvAllConsumeValue = Utils.findRequiredViewAsType(source, R.id.tv_all_consume_value, "field 'tvAllConsumeValue'", TextView.class);
    target.tvWechatConsumeValue = Utils.findRequiredViewAsType(source, R.id.tv_wechat_consume_value, "field 'tvWechatConsumeValue'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // oldInclude and newInclude are fetched as plain View with no cast, so any view type under
    // these ids is accepted.
    target.oldInclude = Utils.findRequiredView(source, R.id.include_old, "field 'oldInclude'");
    target.newInclude = Utils.findRequiredView(source, R.id.include_new, "field 'newInclude'");
    // From here the same required-lookup pattern continues. Renaming an id in the layout without
    // changing it here makes binding fail for the whole activity.
    target.tvKeepshoperRechargeValue = Utils.findRequiredViewAsType(source, R.id.tv_keepshoper_recharge_value, "field 'tvKeepshoperRechargeValue'", TextView.class);
    target.tvKeepshoperConsumeValue = Utils.findRequiredViewAsType(source, R.id.tv_keepshoper_consume_value, "field 'tvKeepshoperConsumeValue'", TextView.class);
    target.tvKeepshoperGiveValue = Utils.findRequiredViewAsType(source, R.id.tv_keepshoper_give_value, "field 'tvKeepshoperGiveValue'", TextView.class);
    target.tvWechatRechargeValue = Utils.findRequiredViewAsType(source, R.id.tv_wechat_recharge_value, "field 'tvWechatRechargeValue'", TextView.class);
    target.tvWecahtGiveValue = Utils.findRequiredViewAsType(source, R.id.tv_wecaht_give_value, "field 'tvWecahtGiveValue'", TextView.class);
    target.tvKeepshoperConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_keepshoper_consume_time, "field 'tvKeepshoperConsumeTime'", TextView.class);
    target.tvWechatConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_wechat_consume_time, "field 'tvWechatConsumeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    HistoryBillActivity target = this.target;
    // Fails fast on a second call instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial run leaves any later call to hit the check
    // above.
    this.target = null;

    // After this the activity no longer holds references to any of these views, so any code
    // touching them afterwards sees null.
    target.rvHomeList = null;
    target.ivErrorStatus = null;
    target.tvErrorStatus = null;
    target.btnErrorStatus = null;
    target.llytErrorStatus = null;
    target.srlytContent = null;
    target.tvChooseMonth = null;
    target.tvChooseDay = null;
    target.tvTotalMoney = null;
    target.tvConsumeMoney = null;
    target.tvConsumeTimes = null;
    target.tvCurrentDate = null;
    target.tvChooseDefine = null;
    target.tvAllRenewValue = null;
    target.tvAllConsumeValue = null;
    target.tvWechatConsumeValue = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.oldInclude = null;
    target.newInclude = null;
    target.tvKeepshoperRechargeValue = null;
    target.tvKeepshoperConsumeValue = null;
    target.tvKeepshoperGiveValue = null;
    target.tvWechatRechargeValue = null;
    target.tvWecahtGiveValue = null;
    target.tvKeepshoperConsumeTime = null;
    target.tvWechatConsumeTime = null;
  }
}
