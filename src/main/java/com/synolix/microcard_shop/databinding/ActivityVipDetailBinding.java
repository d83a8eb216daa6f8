/*
 * Binds the views of the activity_vip_detail layout, whose root is a RelativeLayout, to typed
 * final fields so code for the screen can use them directly. inflate builds the tree from that
 * layout and delegates to bind, and bind may also be called on a tree inflated elsewhere. bind
 * checks 27 child IDs in order and stops at the first one missing, throwing a NullPointerException
 * that carries its resource name. Otherwise it passes every view to the private constructor. The
 * root is published twice, through getRoot and as llytRoot, and the views include third-party
 * SwipeRecyclerView and SmartRefreshLayout widgets.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityVipDetailBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it typed as RelativeLayout, and bind sets llytRoot to
   * the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as R.id.groudIcon1, the only camel-case ID in this binding; renaming it in the
   * layout means changing that reference in bind too.
   */
  @NonNull
  public final NineGridImageView groudIcon1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDefalut;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout llAddCard;

  @NonNull
  public final LinearLayout llytLastConsume;

  @NonNull
  public final LinearLayout llytOneCardManyUse;

  /**
   * Not a child lookup: bind casts rootView to RelativeLayout and stores it here, so llytRoot and
   * getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout llytRoot;

  @NonNull
  public final TextView oneCardManyUseTip;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Found under R.id.rv_list. A view of another class under that ID makes the typed assignment in
   * bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  /**
   * Found under R.id.srlyt_content and typed as the com.scwang.smartrefresh SmartRefreshLayout
   * class, so the layout must use that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvAllConsume;

  @NonNull
  public final TextView tvAllConsumeTip;

  @NonNull
  public final TextView tvAllRenew;

  @NonNull
  public final TextView tvAllRenewTip;

  @NonNull
  public final TextView tvAllRestTip;

  @NonNull
  public final TextView tvLastConsumeTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvRvHint;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Reached only from bind, after all 27 lookups returned non-null views and the root cast
   * succeeded, so every field is set once and is never null afterwards.
   */
  private ActivityVipDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NineGridImageView groudIcon1, @NonNull ImageView ivAdd, @NonNull ImageView ivDefalut,
      @NonNull ImageView ivFollow, @NonNull ImageView ivSex, @NonNull RelativeLayout llAddCard,
      @NonNull LinearLayout llytLastConsume, @NonNull LinearLayout llytOneCardManyUse,
      @NonNull RelativeLayout llytRoot, @NonNull TextView oneCardManyUseTip,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRecyclerView rvList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvAddCard,
      @NonNull TextView tvAllConsume, @NonNull TextView tvAllConsumeTip,
      @NonNull TextView tvAllRenew, @NonNull TextView tvAllRenewTip,
      @NonNull TextView tvAllRestTip, @NonNull TextView tvLastConsumeTime,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvRest, @NonNull TextView tvRvHint, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.groudIcon1 = groudIcon1;
    this.ivAdd = ivAdd;
    this.ivDefalut = ivDefalut;
    this.ivFollow = ivFollow;
    this.ivSex = ivSex;
    this.llAddCard = llAddCard;
    this.llytLastConsume = llytLastConsume;
    this.llytOneCardManyUse = llytOneCardManyUse;
    this.llytRoot = llytRoot;
    this.oneCardManyUseTip = oneCardManyUseTip;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tvAddCard = tvAddCard;
    this.tvAllConsume = tvAllConsume;
    this.tvAllConsumeTip = tvAllConsumeTip;
    this.tvAllRenew = tvAllRenew;
    this.tvAllRenewTip = tvAllRenewTip;
    this.tvAllRestTip = tvAllRestTip;
    this.tvLastConsumeTime = tvLastConsumeTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvRest = tvRest;
    this.tvRvHint = tvRvHint;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. This keeps the returned view as
    // the layout root, which bind then casts to RelativeLayout. Adding it to parent is done
    // manually afterwards.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    // The only place parent is used beyond inflation; with attachToParent true, a null parent
    // cannot be passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a RelativeLayout holding all the required IDs; lookups go below
   * rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the value of the last attempted lookup survives the break
    // and names the missing view.
    int id;
    // The block's only normal exit is the return; any break skips it and lands on the
    // resource-name lookup and throw.
    missingId: {
      id = R.id.groudIcon1;
      // id is set first, then searched, so when this call returns null, id already points at
      // groudIcon1 and the message names it. Because lookups run in order, if both iv_add and
      // tv_rest are missing, only iv_add is reported.
      NineGridImageView groudIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (groudIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_defalut;
      ImageView ivDefalut = ViewBindings.findChildViewById(rootView, id);
      if (ivDefalut == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_add_card;
      RelativeLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.llyt_last_consume;
      LinearLayout llytLastConsume = ViewBindings.findChildViewById(rootView, id);
      if (llytLastConsume == null) {
        break missingId;
      }

      id = R.id.llyt_one_card_many_use;
      LinearLayout llytOneCardManyUse = ViewBindings.findChildViewById(rootView, id);
      if (llytOneCardManyUse == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root of another type throws ClassCastException
      // only when the first eight IDs were all found.
      RelativeLayout llytRoot = (RelativeLayout) rootView;

      id = R.id.one_card_many_use_tip;
      TextView oneCardManyUseTip = ViewBindings.findChildViewById(rootView, id);
      if (oneCardManyUseTip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_add_card;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_all_consume;
      TextView tvAllConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvAllConsume == null) {
        break missingId;
      }

      id = R.id.tv_all_consume_tip;
      TextView tvAllConsumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllConsumeTip == null) {
        break missingId;
      }

      id = R.id.tv_all_renew;
      TextView tvAllRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRenew == null) {
        break missingId;
      }

      id = R.id.tv_all_renew_tip;
      TextView tvAllRenewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRenewTip == null) {
        break missingId;
      }

      id = R.id.tv_all_rest_tip;
      TextView tvAllRestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRestTip == null) {
        break missingId;
      }

      id = R.id.tv_last_consume_time;
      TextView tvLastConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_rv_hint;
      TextView tvRvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRvHint == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // rootView is cast once more for the first argument; it and llytRoot are one reference,
      // matching getRoot.
      return new ActivityVipDetailBinding((RelativeLayout) rootView, groudIcon1, ivAdd, ivDefalut,
          ivFollow, ivSex, llAddCard, llytLastConsume, llytOneCardManyUse, llytRoot,
          oneCardManyUseTip, rlTop, rvList, srlytContent, tvAddCard, tvAllConsume, tvAllConsumeTip,
          tvAllRenew, tvAllRenewTip, tvAllRestTip, tvLastConsumeTime, tvMobile, tvName, tvRemark,
          tvRest, tvRvHint, tvTitleCenter, tvTitleLeft, tvTitleRight);
    }
    // getResourceName returns "package:type/entry". For example, a missing rv_list is reported as
    // "com.synolix.microcard_shop:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
