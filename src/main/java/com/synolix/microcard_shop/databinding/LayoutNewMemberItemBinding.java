/*
 * View binding for the member-list item layout: inflate builds the view tree, and bind finds 18
 * child views by id and keeps them in public final fields. The lookups run in a fixed order. The
 * first one that comes back null ends the labelled block, and the resource name of that id is put
 * into a NullPointerException message. getRoot returns the outer LinearLayout, which all of the
 * looked-up views sit under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

/**
 * Instances exist only through bind, so every field is non-null once the object is built.
 */
public final class LayoutNewMemberItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding interface hands out the
   * top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clytPersonalImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOtherMember;

  /**
   * Declared as CircleTextView, not ImageView, despite its prefix, so any code that uses it must
   * treat it as that widget.
   */
  @NonNull
  public final CircleTextView ivPersonalImage;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivWechatUser;

  @NonNull
  public final LinearLayout llytLastConsume;

  /**
   * Looked up by id among the root's children, so it is a different view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llytRoot;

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
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLastConsumeTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecentlyTip;

  @NonNull
  public final TextView tvRest;

  /**
   * Private so that no binding can exist with a missing view; bind calls it only after all 18
   * lookups succeed.
   */
  private LayoutNewMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clytPersonalImage, @NonNull ImageView ivNext,
      @NonNull ImageView ivOtherMember, @NonNull CircleTextView ivPersonalImage,
      @NonNull ImageView ivSex, @NonNull ImageView ivWechatUser,
      @NonNull LinearLayout llytLastConsume, @NonNull LinearLayout llytRoot,
      @NonNull TextView tvAllConsume, @NonNull TextView tvAllConsumeTip,
      @NonNull TextView tvAllRenew, @NonNull TextView tvAllRenewTip, @NonNull TextView tvAllRestTip,
      @NonNull TextView tvDiscount, @NonNull TextView tvLastConsumeTime, @NonNull TextView tvName,
      @NonNull TextView tvRecentlyTip, @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.clytPersonalImage = clytPersonalImage;
    this.ivNext = ivNext;
    this.ivOtherMember = ivOtherMember;
    this.ivPersonalImage = ivPersonalImage;
    this.ivSex = ivSex;
    this.ivWechatUser = ivWechatUser;
    this.llytLastConsume = llytLastConsume;
    this.llytRoot = llytRoot;
    this.tvAllConsume = tvAllConsume;
    this.tvAllConsumeTip = tvAllConsumeTip;
    this.tvAllRenew = tvAllRenew;
    this.tvAllRenewTip = tvAllRenewTip;
    this.tvAllRestTip = tvAllRestTip;
    this.tvDiscount = tvDiscount;
    this.tvLastConsumeTime = tvLastConsumeTime;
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
  public static LayoutNewMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the inflated layout itself and never the parent.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The view types are fixed by the local declarations, so a view whose id matches but whose
    // class differs fails with a ClassCastException, not the missing-view message.
    missingId: {
      id = R.id.clyt_personal_image;
      // The search covers descendants of rootView, not rootView itself.
      ConstraintLayout clytPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (clytPersonalImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_other_member;
      ImageView ivOtherMember = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherMember == null) {
        break missingId;
      }

      id = R.id.iv_personal_image;
      CircleTextView ivPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalImage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_wechat_user;
      ImageView ivWechatUser = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatUser == null) {
        break missingId;
      }

      id = R.id.llyt_last_consume;
      LinearLayout llytLastConsume = ViewBindings.findChildViewById(rootView, id);
      if (llytLastConsume == null) {
        break missingId;
      }

      id = R.id.llyt_root;
      LinearLayout llytRoot = ViewBindings.findChildViewById(rootView, id);
      if (llytRoot == null) {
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

      // The cast needs the layout's top element to be a LinearLayout; binding some other view type
      // throws a ClassCastException here.
      return new LayoutNewMemberItemBinding((LinearLayout) rootView, clytPersonalImage, ivNext,
          ivOtherMember, ivPersonalImage, ivSex, ivWechatUser, llytLastConsume, llytRoot,
          tvAllConsume, tvAllConsumeTip, tvAllRenew, tvAllRenewTip, tvAllRestTip, tvDiscount,
          tvLastConsumeTime, tvName, tvRecentlyTip, tvRest);
    }
    // Turns the int id into its resource name, such as com.synolix.microcard_shop:id/tv_rest,
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; if tv_name and tv_rest were both absent, the message
    // would name tv_name because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
