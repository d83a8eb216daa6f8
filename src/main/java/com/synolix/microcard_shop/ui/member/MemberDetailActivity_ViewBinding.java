/*
 * Connects MemberDetailActivity's view fields to views found by id under a root view, and sends
 * clicks on four of them (renew, sign, title-left and title-right) to the activity's single
 * onViewClicked handler. Lookups go through ButterKnife's Utils, which throw an exception naming
 * the field when an id is missing or the view has another type. The constructor must run after the
 * activity's layout exists. unbind must be called once when the views are done with: it nulls
 * every bound field and detaches the four click listeners, and a second call throws.
 */
package com.synolix.microcard_shop.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The target and the clickable views are kept only so that unbind can undo what the constructor
 * set up.
 */
public class MemberDetailActivity_ViewBinding implements Unbinder {
  private MemberDetailActivity target;

  /**
   * Holds the tv_renew view; the next three fields hold tv_title_right, tv_title_left and tv_sign,
   * in that order.
   */
  private View view2131362142;

  private View view2131361882;

  private View view2131361891;

  private View view2131361892;

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window;
    // setContentView must have run first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    View view;
    // The list must be a SwipeRecyclerView; a view of another type at list_view throws instead of
    // binding.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", SwipeRecyclerView.class);
    // The description names both the field and the handler, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew' and method 'onViewClicked'");
    target.tvRenew = Utils.castView(view, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    view2131362142 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a quick
    // double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, the only input onViewClicked gets for telling the four buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view2131361892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    view2131361891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The centre title is bound with no click listener, unlike its left and right neighbours.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bindings are display-only; each id must exist in the layout with the stated
    // type.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
    target.oneCardManyUseTip = Utils.findRequiredViewAsType(source, R.id.one_card_many_use_tip, "field 'oneCardManyUseTip'", TextView.class);
    target.llytOneCardManyUse = Utils.findRequiredViewAsType(source, R.id.llyt_one_card_many_use, "field 'llytOneCardManyUse'", LinearLayout.class);
    target.tvAllRenewTip = Utils.findRequiredViewAsType(source, R.id.tv_all_renew_tip, "field 'tvAllRenewTip'", TextView.class);
    target.tvAllRenew = Utils.findRequiredViewAsType(source, R.id.tv_all_renew, "field 'tvAllRenew'", TextView.class);
    target.tvAllConsumeTip = Utils.findRequiredViewAsType(source, R.id.tv_all_consume_tip, "field 'tvAllConsumeTip'", TextView.class);
    target.tvAllConsume = Utils.findRequiredViewAsType(source, R.id.tv_all_consume, "field 'tvAllConsume'", TextView.class);
    target.tvAllRestTip = Utils.findRequiredViewAsType(source, R.id.tv_all_rest_tip, "field 'tvAllRestTip'", TextView.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.tvLastConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_last_consume_time, "field 'tvLastConsumeTime'", TextView.class);
    target.llytLastConsume = Utils.findRequiredViewAsType(source, R.id.llyt_last_consume, "field 'llytLastConsume'", LinearLayout.class);
    target.ivDefalut = Utils.findRequiredViewAsType(source, R.id.iv_defalut, "field 'ivDefalut'", ImageView.class);
    target.groudIcon1 = Utils.findRequiredViewAsType(source, R.id.groudIcon1, "field 'groudIcon1'", NineGridImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // The refresh container is typed as SmartRefreshLayout, so srlyt_content must be that class or
    // a subclass.
    target.srlynContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'srlynContent'", SmartRefreshLayout.class);
    target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared at once, and the local copy is used for the rest of the method.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.mListView = null;
    target.tvRenew = null;
    target.tvSign = null;
    target.tvTitleLeft = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.rlTop = null;
    target.rlEmptyview = null;
    target.oneCardManyUseTip = null;
    target.llytOneCardManyUse = null;
    target.tvAllRenewTip = null;
    target.tvAllRenew = null;
    target.tvAllConsumeTip = null;
    target.tvAllConsume = null;
    target.tvAllRestTip = null;
    target.tvRest = null;
    target.tvLastConsumeTime = null;
    target.llytLastConsume = null;
    target.ivDefalut = null;
    target.groudIcon1 = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvDiscount = null;
    target.ivAttention = null;
    target.ivFollow = null;
    target.tvRemark = null;
    target.ivSex = null;
    target.srlynContent = null;
    target.mLlytRoot = null;

    // Each anonymous listener captures target, so while a listener stays set the view keeps the
    // activity reachable; clearing them breaks that link.
    view2131362142.setOnClickListener(null);
    view2131362142 = null;
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361891.setOnClickListener(null);
    view2131361891 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
  }
}
