/*
 * Gives typed, non-null access to the views of the activity_vip_detail_new layout, so callers need
 * not look them up by ID. Control flows one way: either inflate overload inflates the layout and
 * passes its root to bind. bind resolves each required child by ID, and only when all are found
 * does it call the private constructor, which stores them in final fields. A missing view stops
 * bind at the first absent ID and raises a NullPointerException naming that ID, so no partly
 * filled binding is ever returned. Instances hold no mutable state; getRoot and clytRoot return
 * the same inflated root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityVipDetailNewBinding implements ViewBinding {
  /**
   * This is the inflated layout root. bind requires it to be a ConstraintLayout and also stores
   * the same object as clytRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clytPersonalImage;

  @NonNull
  public final ConstraintLayout clytPersonalInfo;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so clytRoot and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final CardView cvBindingWechat;

  @NonNull
  public final CardView cvCardInfo;

  @NonNull
  public final ImageView iconBirthday;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView ivOtherMember;

  /**
   * The generic lookup casts when it assigns, so a view of another class under iv_personal_image
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final CircleTextView ivPersonalImage;

  @NonNull
  public final ImageView ivWechatUser;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llytIntegralAndArrears;

  @NonNull
  public final LinearLayout llytRvHint;

  @NonNull
  public final LinearLayout llytUserBirthday;

  @NonNull
  public final LinearLayout llytUserData;

  @NonNull
  public final LinearLayout llytUserPhoneNumber;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvAccumulatedRecharge;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLastConsumeTime;

  @NonNull
  public final TextView tvOperation;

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

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserPhoneNumber;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout viewBottomBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and is stored without further checks.
   */
  private ActivityVipDetailNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout clytPersonalImage, @NonNull ConstraintLayout clytPersonalInfo,
      @NonNull ConstraintLayout clytRoot, @NonNull CardView cvBindingWechat,
      @NonNull CardView cvCardInfo, @NonNull ImageView iconBirthday, @NonNull ImageView iconPhone,
      @NonNull ImageView ivOtherMember, @NonNull CircleTextView ivPersonalImage,
      @NonNull ImageView ivWechatUser, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llytIntegralAndArrears, @NonNull LinearLayout llytRvHint,
      @NonNull LinearLayout llytUserBirthday, @NonNull LinearLayout llytUserData,
      @NonNull LinearLayout llytUserPhoneNumber, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRecyclerView rvList, @NonNull SmartRefreshLayout srlytContent,
      @NonNull TextView tvAccumulatedRecharge, @NonNull TextView tvArrears,
      @NonNull TextView tvIntegral, @NonNull TextView tvLastConsumeTime,
      @NonNull TextView tvOperation, @NonNull TextView tvRemark, @NonNull TextView tvRest,
      @NonNull TextView tvRvHint, @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull TextView tvUserBirthday,
      @NonNull TextView tvUserPhoneNumber, @NonNull TextView tvUsername,
      @NonNull ConstraintLayout viewBottomBtn) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.clytPersonalImage = clytPersonalImage;
    this.clytPersonalInfo = clytPersonalInfo;
    this.clytRoot = clytRoot;
    this.cvBindingWechat = cvBindingWechat;
    this.cvCardInfo = cvCardInfo;
    this.iconBirthday = iconBirthday;
    this.iconPhone = iconPhone;
    this.ivOtherMember = ivOtherMember;
    this.ivPersonalImage = ivPersonalImage;
    this.ivWechatUser = ivWechatUser;
    this.llRemark = llRemark;
    this.llytIntegralAndArrears = llytIntegralAndArrears;
    this.llytRvHint = llytRvHint;
    this.llytUserBirthday = llytUserBirthday;
    this.llytUserData = llytUserData;
    this.llytUserPhoneNumber = llytUserPhoneNumber;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tvAccumulatedRecharge = tvAccumulatedRecharge;
    this.tvArrears = tvArrears;
    this.tvIntegral = tvIntegral;
    this.tvLastConsumeTime = tvLastConsumeTime;
    this.tvOperation = tvOperation;
    this.tvRemark = tvRemark;
    this.tvRest = tvRest;
    this.tvRvHint = tvRvHint;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.tvUsername = tvUsername;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, which is the same object as clytRoot.
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand below, so bind receives the
    // layout's own root. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_vip_detail_new, parent, false);
    // When attachToParent is true the caller must supply a parent, which gets the new root
    // appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches inside root, which is already attached to parent at this point if the caller
    // asked for it.
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailNewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below. The block can
    // never complete normally, because its last statement returns.
    missingId: {
      id = R.id.a;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has that ID. The order of these lookups decides which missing ID is reported
      // first.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.clyt_personal_image;
      ConstraintLayout clytPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (clytPersonalImage == null) {
        break missingId;
      }

      id = R.id.clyt_personal_info;
      ConstraintLayout clytPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytPersonalInfo == null) {
        break missingId;
      }

      // If the layout root is some other type, this cast throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      id = R.id.cv_binding_wechat;
      CardView cvBindingWechat = ViewBindings.findChildViewById(rootView, id);
      if (cvBindingWechat == null) {
        break missingId;
      }

      id = R.id.cv_card_info;
      CardView cvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCardInfo == null) {
        break missingId;
      }

      id = R.id.icon_birthday;
      ImageView iconBirthday = ViewBindings.findChildViewById(rootView, id);
      if (iconBirthday == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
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

      id = R.id.iv_wechat_user;
      ImageView ivWechatUser = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatUser == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llyt_integral_and_arrears;
      LinearLayout llytIntegralAndArrears = ViewBindings.findChildViewById(rootView, id);
      if (llytIntegralAndArrears == null) {
        break missingId;
      }

      id = R.id.llyt_rv_hint;
      LinearLayout llytRvHint = ViewBindings.findChildViewById(rootView, id);
      if (llytRvHint == null) {
        break missingId;
      }

      id = R.id.llyt_user_birthday;
      LinearLayout llytUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llytUserBirthday == null) {
        break missingId;
      }

      id = R.id.llyt_user_data;
      LinearLayout llytUserData = ViewBindings.findChildViewById(rootView, id);
      if (llytUserData == null) {
        break missingId;
      }

      id = R.id.llyt_user_phone_number;
      LinearLayout llytUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llytUserPhoneNumber == null) {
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

      id = R.id.tv_accumulated_recharge;
      TextView tvAccumulatedRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedRecharge == null) {
        break missingId;
      }

      id = R.id.tv_arrears;
      TextView tvArrears = ViewBindings.findChildViewById(rootView, id);
      if (tvArrears == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_last_consume_time;
      TextView tvLastConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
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

      id = R.id.tv_user_birthday;
      TextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_number;
      TextView tvUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      ConstraintLayout viewBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as rootView and as
      // clytRoot.
      return new ActivityVipDetailNewBinding((ConstraintLayout) rootView, tvTitle, clytPersonalImage,
          clytPersonalInfo, clytRoot, cvBindingWechat, cvCardInfo, iconBirthday, iconPhone,
          ivOtherMember, ivPersonalImage, ivWechatUser, llRemark, llytIntegralAndArrears, llytRvHint,
          llytUserBirthday, llytUserData, llytUserPhoneNumber, rlTop, rvList, srlytContent,
          tvAccumulatedRecharge, tvArrears, tvIntegral, tvLastConsumeTime, tvOperation, tvRemark,
          tvRest, tvRvHint, tvTitleCenter, tvTitleLeft, tvTitleRight, tvUserBirthday,
          tvUserPhoneNumber, tvUsername, viewBottomBtn);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. For example, if
    // cv_card_info is absent, id still holds R.id.cv_card_info, and the message ends with that
    // name in this form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
