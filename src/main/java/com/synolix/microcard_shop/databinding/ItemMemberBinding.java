/*
 * Binds the item_member layout to typed view references. Either inflate overload builds the tree
 * from R.layout.item_member, optionally adds it to a parent, and hands its root to bind. bind
 * looks up twenty-two child views by id in a fixed order and passes them, with the root, to the
 * private constructor. The first id that is not found stops the lookups and raises a
 * NullPointerException naming it, so a returned binding never holds a null field. The root must be
 * a LinearLayout, and both getRoot and llytRoot expose it.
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
 * Only bind calls the private constructor, so every instance comes from a successful bind. Its
 * public fields are final references that are never reassigned.
 */
public final class ItemMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NineGridImageView, so the view under R.id.groudIcon1 must be of that class. bind
   * casts the generic result of findChildViewById on assignment, and a wrong type fails there with
   * ClassCastException, not with the missing-view message.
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
   * Not found by id: bind assigns the root view itself here, so this is the same object as
   * rootView and the result of getRoot.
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
   * Stores the references without checking them, since bind constructs an instance only after
   * every lookup has returned non-null.
   */
  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull NineGridImageView groudIcon1,
      @NonNull ImageView ivDefalut, @NonNull ImageView ivFollow, @NonNull ImageView ivNext,
      @NonNull ImageView ivOneCardManyUse, @NonNull ImageView ivOtherMember,
      @NonNull ImageView ivSex, @NonNull LinearLayout llytLastConsume,
      @NonNull LinearLayout llytOneCardManyUse, @NonNull LinearLayout llytRoot,
      @NonNull TextView oneCardManyUseTip, @NonNull TextView tvAllConsume,
      @NonNull TextView tvAllConsumeTip, @NonNull TextView tvAllRenew,
      @NonNull TextView tvAllRenewTip, @NonNull TextView tvAllRestTip,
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
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. With a null parent the inflater has nothing to build layout
    // params from, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so passing attachToParent as true needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both groudIcon1 and tv_rest
      // were absent, the error would name groudIcon1 only.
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

      // llytRoot is the root itself rather than a lookup, so id is not updated here. The cast
      // throws ClassCastException rather than the missing-view error if the layout root is not a
      // LinearLayout.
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

      // Reached only when all twenty-two lookups succeeded. The root is cast again for the private
      // field, leaving rootView and llytRoot the same object.
      return new ItemMemberBinding((LinearLayout) rootView, groudIcon1, ivDefalut, ivFollow,
          ivNext, ivOneCardManyUse, ivOtherMember, ivSex, llytLastConsume, llytOneCardManyUse,
          llytRoot, oneCardManyUseTip, tvAllConsume, tvAllConsumeTip, tvAllRenew, tvAllRenewTip,
          tvAllRestTip, tvConsumeOrRenew, tvDiscount, tvLastConsumeTime, tvMobile, tvName,
          tvRecentlyTip, tvRest);
    }
    // Reached only through a break, so id holds the first missing view. This gives a message such
    // as "Missing required view with ID: com.synolix.microcard_shop:id/tv_rest".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
