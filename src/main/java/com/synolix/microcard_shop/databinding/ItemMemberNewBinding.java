/*
 * Binds the item_member_new layout to the same twenty-two child ids and field set that
 * ItemMemberBinding uses, plus the root. inflate builds the tree from R.layout.item_member_new,
 * attaches it to parent only on request, then calls bind. bind resolves each id in order and
 * constructs the binding only if all are found. Otherwise it throws a NullPointerException naming
 * the first missing id. Because the root is also cast to LinearLayout and reused as llytRoot, a
 * layout whose root has another type fails with ClassCastException instead.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;

/**
 * Instances are built only inside bind through the private constructor, so every public field is
 * non-null and fixed once the binding exists.
 */
public final class ItemMemberNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the result of findChildViewById to this NineGridImageView type, so a view of a
   * different class under groudIcon1 fails there with ClassCastException.
   */
  @NonNull
  public final NineGridImageView groudIcon1;

  @NonNull
  public final ImageView ivDefalut;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOneCardManyUse;

  @NonNull
  public final ImageView ivOtherMember;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llytLastConsume;

  @NonNull
  public final LinearLayout llytOneCardManyUse;

  /**
   * Filled with the root view in bind rather than by an id lookup; it refers to the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final TextView oneCardManyUseTip;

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
  public final TextView tvConsumeOrRenew;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLastConsumeTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecentlyTip;

  @NonNull
  public final TextView tvRest;

  /**
   * Plain assignment of every reference. Null checks happen in bind before this is called, so the
   * constructor adds none of its own.
   */
  private ItemMemberNewBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridImageView groudIcon1, @NonNull ImageView ivDefalut,
      @NonNull ImageView ivFollow, @NonNull ImageView ivNext, @NonNull ImageView ivOneCardManyUse,
      @NonNull ImageView ivOtherMember, @NonNull ImageView ivSex,
      @NonNull LinearLayout llytLastConsume, @NonNull LinearLayout llytOneCardManyUse,
      @NonNull LinearLayout llytRoot, @NonNull TextView oneCardManyUseTip,
      @NonNull TextView tvAllConsume, @NonNull TextView tvAllConsumeTip,
      @NonNull TextView tvAllRenew, @NonNull TextView tvAllRenewTip, @NonNull TextView tvAllRestTip,
      @NonNull TextView tvConsumeOrRenew, @NonNull TextView tvDiscount,
      @NonNull TextView tvLastConsumeTime, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvRecentlyTip, @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.groudIcon1 = groudIcon1;
    this.ivDefalut = ivDefalut;
    this.ivFollow = ivFollow;
    this.ivNext = ivNext;
    this.ivOneCardManyUse = ivOneCardManyUse;
    this.ivOtherMember = ivOtherMember;
    this.ivSex = ivSex;
    this.llytLastConsume = llytLastConsume;
    this.llytOneCardManyUse = llytOneCardManyUse;
    this.llytRoot = llytRoot;
    this.oneCardManyUseTip = oneCardManyUseTip;
    this.tvAllConsume = tvAllConsume;
    this.tvAllConsumeTip = tvAllConsumeTip;
    this.tvAllRenew = tvAllRenew;
    this.tvAllRenewTip = tvAllRenewTip;
    this.tvAllRestTip = tvAllRestTip;
    this.tvConsumeOrRenew = tvConsumeOrRenew;
    this.tvDiscount = tvDiscount;
    this.tvLastConsumeTime = tvLastConsumeTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRecentlyTip = tvRecentlyTip;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which bind needs.
    // With attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_member_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null, so callers pairing them
      // must supply a parent.
      parent.addView(root);
    }
    // Any lookup failure in bind is thrown after the attach above, with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup to fail ends the block. For example, missing groudIcon1 and tv_name
      // together report only groudIcon1.
      id = R.id.groudIcon1;
      NineGridImageView groudIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (groudIcon1 == null) {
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

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_one_card_many_use;
      ImageView ivOneCardManyUse = ViewBindings.findChildViewById(rootView, id);
      if (ivOneCardManyUse == null) {
        break missingId;
      }

      id = R.id.iv_other_member;
      ImageView ivOtherMember = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherMember == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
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

      // Reuses the root as llytRoot without touching id. A non-LinearLayout root makes this cast
      // throw before the remaining lookups run.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.one_card_many_use_tip;
      TextView oneCardManyUseTip = ViewBindings.findChildViewById(rootView, id);
      if (oneCardManyUseTip == null) {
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

      id = R.id.tv_consume_or_renew;
      TextView tvConsumeOrRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeOrRenew == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tv_recently_tip;
      TextView tvRecentlyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyTip == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // Only reached with all twenty-two lookups non-null. The second cast of rootView yields the
      // same object already held as llytRoot.
      return new ItemMemberNewBinding((LinearLayout) rootView, groudIcon1, ivDefalut, ivFollow,
          ivNext, ivOneCardManyUse, ivOtherMember, ivSex, llytLastConsume, llytOneCardManyUse,
          llytRoot, oneCardManyUseTip, tvAllConsume, tvAllConsumeTip, tvAllRenew, tvAllRenewTip,
          tvAllRestTip, tvConsumeOrRenew, tvDiscount, tvLastConsumeTime, tvMobile, tvName,
          tvRecentlyTip, tvRest);
    }
    // id still holds the view that caused the break. For example, a missing tv_name gives "Missing
    // required view with ID: com.synolix.microcard_shop:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
