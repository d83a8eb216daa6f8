/*
 * Connects views in the home fragment's layout to fields of a PHomeFragment and sends clicks on
 * four of them to its single onClick method, then undoes all of it in unbind. The constructor
 * looks up each view by id inside source and stops on the first id it cannot find. unbind clears
 * the fragment fields and removes the four listeners, and it works only once, because a second
 * call finds target already null and throws. Both entry points are marked for the UI thread.
 */
package com.synolix.microcard_shop.ui.project.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PHomeFragment target;

  /**
   * The four clickable views are kept here as well as in the fragment's fields, so unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View viewSetting;

  private View viewShopName;

  private View viewAllRecord;

  private View viewHasChain;

  @UiThread
  public PHomeFragment_ViewBinding(final PHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.tv_setting, "field 'mTvMore'", TextView.class);
    viewSetting = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession. All four
    // clickable views call the same target.onClick, which has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName' and method 'onClick'");
    target.mTvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    viewShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step, which throws if the id is
    // missing or the view is of another type.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'mTvTotalNumber'", TextView.class);
    target.mRvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHomeList'", SwipeRecyclerView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    target.tvRenewalMoney = Utils.findRequiredViewAsType(source, R.id.tv_renewal_money, "field 'tvRenewalMoney'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvConsumeTimes = Utils.findRequiredViewAsType(source, R.id.tv_consume_times, "field 'tvConsumeTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_record, "field 'tvAllRecord' and method 'onClick'");
    target.tvAllRecord = Utils.castView(view, R.id.tv_all_record, "field 'tvAllRecord'", TextView.class);
    viewAllRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_has_chain, "field 'mIvHasChain' and method 'onClick'");
    // This is the only clickable view bound as an ImageView; the other three are TextViews.
    target.mIvHasChain = Utils.castView(view, R.id.iv_has_chain, "field 'mIvHasChain'", ImageView.class);
    viewHasChain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHomeFragment target = this.target;
    // A second unbind hits this check because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.mTvShopName = null;
    target.mTvMoney = null;
    target.mTvTotalMoney = null;
    target.mTvTotalNumber = null;
    target.mRvHomeList = null;
    target.mSrlytContent = null;
    target.tvRenewalMoney = null;
    target.tvConsumeMoney = null;
    target.tvConsumeTimes = null;
    target.tvAllRecord = null;
    target.mIvHasChain = null;
    target.mLlytRoot = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // the anonymous click callbacks.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewShopName.setOnClickListener(null);
    viewShopName = null;
    viewAllRecord.setOnClickListener(null);
    viewAllRecord = null;
    viewHasChain.setOnClickListener(null);
    viewHasChain = null;
  }
}
