/*
 * Wraps the activity_setting layout in a holder of typed views: a LinearLayout root plus two
 * buttons, a title bar, three image views, twelve RelativeLayout rows, three switches and eight
 * text views. The inflate overloads end in the three-argument one, which inflates without
 * attaching, adds the root to the parent on request and calls bind. bind looks up every child in a
 * fixed order and returns a holder only when all of them are found, so every public field is
 * non-null once an instance exists. Otherwise it throws, naming the first missing id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSaveImage;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Bound from the id iv_, whose name differs from this field's name.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlSmsConsume;

  @NonNull
  public final RelativeLayout rlytAboutUs;

  @NonNull
  public final RelativeLayout rlytCall;

  @NonNull
  public final RelativeLayout rlytCode;

  @NonNull
  public final RelativeLayout rlytExpireTime;

  @NonNull
  public final RelativeLayout rlytInformation;

  @NonNull
  public final RelativeLayout rlytLogout;

  @NonNull
  public final RelativeLayout rlytModifyMinimum;

  @NonNull
  public final RelativeLayout rlytModifyNickName;

  @NonNull
  public final RelativeLayout rlytModifyPassword;

  @NonNull
  public final RelativeLayout rlytPlay;

  @NonNull
  public final RelativeLayout rlytStaffAccount;

  @NonNull
  public final Switch switchCode;

  @NonNull
  public final Switch switchDeleteFunction;

  @NonNull
  public final Switch switchPlay;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvDeleteTips;

  @NonNull
  public final TextView tvDeleteTitle;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpireTimeM;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after checking that it is non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnSaveImage, @NonNull CommonTitle commonTitle, @NonNull ImageView iv,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivQrcode,
      @NonNull RelativeLayout rlSmsConsume, @NonNull RelativeLayout rlytAboutUs,
      @NonNull RelativeLayout rlytCall, @NonNull RelativeLayout rlytCode,
      @NonNull RelativeLayout rlytExpireTime, @NonNull RelativeLayout rlytInformation,
      @NonNull RelativeLayout rlytLogout, @NonNull RelativeLayout rlytModifyMinimum,
      @NonNull RelativeLayout rlytModifyNickName, @NonNull RelativeLayout rlytModifyPassword,
      @NonNull RelativeLayout rlytPlay, @NonNull RelativeLayout rlytStaffAccount,
      @NonNull Switch switchCode, @NonNull Switch switchDeleteFunction, @NonNull Switch switchPlay,
      @NonNull TextView tvCodeTips, @NonNull TextView tvCodeTitle, @NonNull TextView tvDeleteTips,
      @NonNull TextView tvDeleteTitle, @NonNull TextView tvExpireTime,
      @NonNull TextView tvExpireTimeM, @NonNull TextView tvSmsTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSaveImage = btnSaveImage;
    this.commonTitle = commonTitle;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.rlSmsConsume = rlSmsConsume;
    this.rlytAboutUs = rlytAboutUs;
    this.rlytCall = rlytCall;
    this.rlytCode = rlytCode;
    this.rlytExpireTime = rlytExpireTime;
    this.rlytInformation = rlytInformation;
    this.rlytLogout = rlytLogout;
    this.rlytModifyMinimum = rlytModifyMinimum;
    this.rlytModifyNickName = rlytModifyNickName;
    this.rlytModifyPassword = rlytModifyPassword;
    this.rlytPlay = rlytPlay;
    this.rlytStaffAccount = rlytStaffAccount;
    this.switchCode = switchCode;
    this.switchDeleteFunction = switchDeleteFunction;
    this.switchPlay = switchPlay;
    this.tvCodeTips = tvCodeTips;
    this.tvCodeTitle = tvCodeTitle;
    this.tvDeleteTips = tvDeleteTips;
    this.tvDeleteTitle = tvDeleteTitle;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeM = tvExpireTimeM;
    this.tvSmsTitle = tvSmsTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which bind
    // needs in order to find the children and cast the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only one missing view is ever
    // reported; if both switch_code and tv_version are absent, the message names switch_code.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_save_image;
      Button btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a view with one of these ids placed on the root LinearLayout would not be
      // found.
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rl_sms_consume;
      RelativeLayout rlSmsConsume = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsConsume == null) {
        break missingId;
      }

      id = R.id.rlyt_about_us;
      RelativeLayout rlytAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlytAboutUs == null) {
        break missingId;
      }

      id = R.id.rlyt_call;
      RelativeLayout rlytCall = ViewBindings.findChildViewById(rootView, id);
      if (rlytCall == null) {
        break missingId;
      }

      id = R.id.rlyt_code;
      RelativeLayout rlytCode = ViewBindings.findChildViewById(rootView, id);
      if (rlytCode == null) {
        break missingId;
      }

      id = R.id.rlyt_expire_time;
      RelativeLayout rlytExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (rlytExpireTime == null) {
        break missingId;
      }

      id = R.id.rlyt_information;
      RelativeLayout rlytInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlytInformation == null) {
        break missingId;
      }

      id = R.id.rlyt_logout;
      RelativeLayout rlytLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlytLogout == null) {
        break missingId;
      }

      id = R.id.rlyt_modify_minimum;
      RelativeLayout rlytModifyMinimum = ViewBindings.findChildViewById(rootView, id);
      if (rlytModifyMinimum == null) {
        break missingId;
      }

      id = R.id.rlyt_modify_nickName;
      RelativeLayout rlytModifyNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlytModifyNickName == null) {
        break missingId;
      }

      id = R.id.rlyt_modify_password;
      RelativeLayout rlytModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlytModifyPassword == null) {
        break missingId;
      }

      id = R.id.rlyt_play;
      RelativeLayout rlytPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlytPlay == null) {
        break missingId;
      }

      id = R.id.rlyt_staff_account;
      RelativeLayout rlytStaffAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlytStaffAccount == null) {
        break missingId;
      }

      id = R.id.switch_code;
      // findChildViewById is generic, so the view is cast to android.widget.Switch on assignment;
      // a view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      Switch switchCode = ViewBindings.findChildViewById(rootView, id);
      if (switchCode == null) {
        break missingId;
      }

      id = R.id.switch_delete_function;
      Switch switchDeleteFunction = ViewBindings.findChildViewById(rootView, id);
      if (switchDeleteFunction == null) {
        break missingId;
      }

      id = R.id.switch_play;
      Switch switchPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      TextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_tips;
      TextView tvDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTips == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_expire_time_m;
      TextView tvExpireTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimeM == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      // Only after this last check passes are all references known to be non-null, and only then
      // is the holder built.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. The argument order must match
      // the constructor's parameter order, because many parameters share a type and a swapped pair
      // would still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, btnSaveImage,
          commonTitle, iv, ivAvatar, ivQrcode, rlSmsConsume, rlytAboutUs, rlytCall, rlytCode,
          rlytExpireTime, rlytInformation, rlytLogout, rlytModifyMinimum, rlytModifyNickName,
          rlytModifyPassword, rlytPlay, rlytStaffAccount, switchCode, switchDeleteFunction,
          switchPlay, tvCodeTips, tvCodeTitle, tvDeleteTips, tvDeleteTitle, tvExpireTime,
          tvExpireTimeM, tvSmsTitle, tvVersion);
    }
    // getResourceName returns the full resource name; for a missing tv_version, the message ends
    // in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a half-filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
