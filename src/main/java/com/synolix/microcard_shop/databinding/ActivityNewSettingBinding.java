/*
 * Holds typed references to the child views of the activity_new_setting layout, so callers use
 * fields instead of repeated lookups. The two inflate methods inflate that layout and then defer
 * to bind, which is also the entry point for a tree that is already inflated. bind checks each
 * required id in a fixed order and builds the binding through the private constructor only when
 * every lookup succeeds; the first absent id stops it with a NullPointerException naming that id.
 * The LinearLayout root is not looked up by id; it is cast from the view given to bind, kept in
 * the private rootView and exposed through getRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Instances never change after construction: every field is final and set once, so a new view tree
 * needs a new inflate or bind call.
 */
public final class ActivityNewSettingBinding implements ViewBinding {
  /**
   * Not among the looked-up ids; it is the view passed to bind, cast to LinearLayout in the final
   * return statement.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSaveImage;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CheckBox cbNoVerify;

  @NonNull
  public final CheckBox cbVerify;

  /**
   * Declared as the project's CommonTitle widget, so the view with id common_title must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSexHelp;

  /**
   * Fields are assigned straight from lookups, so hiding a row through its visibility still passes
   * bind, but removing the row or its id makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlMemberVerifyPassword;

  @NonNull
  public final RelativeLayout rlSmsConsume;

  @NonNull
  public final RelativeLayout rlytAboutUs;

  @NonNull
  public final RelativeLayout rlytCall;

  @NonNull
  public final RelativeLayout rlytCode;

  @NonNull
  public final RelativeLayout rlytDefaultCustomerSex;

  @NonNull
  public final RelativeLayout rlytDeleteFunction;

  @NonNull
  public final RelativeLayout rlytExpireTime;

  @NonNull
  public final RelativeLayout rlytInformation;

  @NonNull
  public final RelativeLayout rlytModifyMinimum;

  @NonNull
  public final RelativeLayout rlytModifyNickName;

  @NonNull
  public final RelativeLayout rlytModifyPassword;

  @NonNull
  public final RelativeLayout rlytOldVersion;

  @NonNull
  public final RelativeLayout rlytPlay;

  @NonNull
  public final RelativeLayout rlytStaffAccount;

  @NonNull
  public final RelativeLayout rlytViewDeletedMembers;

  /**
   * Platform android.widget.Switch, unlike switchCompat; each must match the class the layout
   * declares, since bind assigns the lookup result directly to this type.
   */
  @NonNull
  public final Switch switchCode;

  /**
   * The androidx SwitchCompat; a platform Switch with id switch_compat would fail bind with
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchCompat;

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
  public final TextView tvOldVersion;

  @NonNull
  public final TextView tvOldVersionTip;

  @NonNull
  public final TextView tvQrcodeTip;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind; the parameter order must stay aligned with the call
   * at the end of bind whenever a view is added or removed, since many adjacent parameters share a
   * type and a swap would still compile.
   */
  private ActivityNewSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnSaveImage, @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale,
      @NonNull CheckBox cbNoVerify, @NonNull CheckBox cbVerify, @NonNull CommonTitle commonTitle,
      @NonNull ImageView iv, @NonNull ImageView ivAvatar, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivSexHelp, @NonNull RelativeLayout rlMemberVerifyPassword,
      @NonNull RelativeLayout rlSmsConsume, @NonNull RelativeLayout rlytAboutUs,
      @NonNull RelativeLayout rlytCall, @NonNull RelativeLayout rlytCode,
      @NonNull RelativeLayout rlytDefaultCustomerSex, @NonNull RelativeLayout rlytDeleteFunction,
      @NonNull RelativeLayout rlytExpireTime, @NonNull RelativeLayout rlytInformation,
      @NonNull RelativeLayout rlytModifyMinimum, @NonNull RelativeLayout rlytModifyNickName,
      @NonNull RelativeLayout rlytModifyPassword, @NonNull RelativeLayout rlytOldVersion,
      @NonNull RelativeLayout rlytPlay, @NonNull RelativeLayout rlytStaffAccount,
      @NonNull RelativeLayout rlytViewDeletedMembers, @NonNull Switch switchCode,
      @NonNull SwitchCompat switchCompat, @NonNull Switch switchDeleteFunction,
      @NonNull Switch switchPlay, @NonNull TextView tvCodeTips, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvDeleteTips, @NonNull TextView tvDeleteTitle,
      @NonNull TextView tvExpireTime, @NonNull TextView tvExpireTimeM,
      @NonNull TextView tvOldVersion, @NonNull TextView tvOldVersionTip,
      @NonNull TextView tvQrcodeTip, @NonNull TextView tvSmsTitle, @NonNull TextView tvVersion) {
    // Plain field assignment with no view touched, so construction cannot fail once bind has its
    // views.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSaveImage = btnSaveImage;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.cbNoVerify = cbNoVerify;
    this.cbVerify = cbVerify;
    this.commonTitle = commonTitle;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.ivSexHelp = ivSexHelp;
    this.rlMemberVerifyPassword = rlMemberVerifyPassword;
    this.rlSmsConsume = rlSmsConsume;
    this.rlytAboutUs = rlytAboutUs;
    this.rlytCall = rlytCall;
    this.rlytCode = rlytCode;
    this.rlytDefaultCustomerSex = rlytDefaultCustomerSex;
    this.rlytDeleteFunction = rlytDeleteFunction;
    this.rlytExpireTime = rlytExpireTime;
    this.rlytInformation = rlytInformation;
    this.rlytModifyMinimum = rlytModifyMinimum;
    this.rlytModifyNickName = rlytModifyNickName;
    this.rlytModifyPassword = rlytModifyPassword;
    this.rlytOldVersion = rlytOldVersion;
    this.rlytPlay = rlytPlay;
    this.rlytStaffAccount = rlytStaffAccount;
    this.rlytViewDeletedMembers = rlytViewDeletedMembers;
    this.switchCode = switchCode;
    this.switchCompat = switchCompat;
    this.switchDeleteFunction = switchDeleteFunction;
    this.switchPlay = switchPlay;
    this.tvCodeTips = tvCodeTips;
    this.tvCodeTitle = tvCodeTitle;
    this.tvDeleteTips = tvDeleteTips;
    this.tvDeleteTitle = tvDeleteTitle;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeM = tvExpireTimeM;
    this.tvOldVersion = tvOldVersion;
    this.tvOldVersionTip = tvOldVersionTip;
    this.tvQrcodeTip = tvQrcodeTip;
    this.tvSmsTitle = tvSmsTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received, which holds every bound view below it.
    return rootView;
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the caller must attach getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root, not the parent, is returned; a non-null
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_new_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach and finds the same views either way, since lookups start from
    // root, not parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      id = R.id.btn_logout;
      // Each lookup searches below rootView; the generic result is cast to the declared type at
      // assignment, so a view of another class throws ClassCastException rather than taking the
      // missing-id path.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_save_image;
      Button btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      // The check boxes are looked up independently; bind does not read their checked state or any
      // link between them.
      id = R.id.cb_female;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cb_male;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.cb_no_verify;
      CheckBox cbNoVerify = ViewBindings.findChildViewById(rootView, id);
      if (cbNoVerify == null) {
        break missingId;
      }

      id = R.id.cb_verify;
      CheckBox cbVerify = ViewBindings.findChildViewById(rootView, id);
      if (cbVerify == null) {
        break missingId;
      }

      // The custom widget lookup works the same way: only the id and the assignable class matter.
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

      id = R.id.iv_sex_help;
      ImageView ivSexHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSexHelp == null) {
        break missingId;
      }

      // Lookup order decides only which absent id is reported first; every id here is required, so
      // reordering changes the message but not which layouts pass.
      id = R.id.rl_member_verify_password;
      RelativeLayout rlMemberVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberVerifyPassword == null) {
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

      id = R.id.rlyt_default_customer_sex;
      RelativeLayout rlytDefaultCustomerSex = ViewBindings.findChildViewById(rootView, id);
      if (rlytDefaultCustomerSex == null) {
        break missingId;
      }

      id = R.id.rlyt_delete_function;
      RelativeLayout rlytDeleteFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlytDeleteFunction == null) {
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

      id = R.id.rlyt_modify_minimum;
      RelativeLayout rlytModifyMinimum = ViewBindings.findChildViewById(rootView, id);
      if (rlytModifyMinimum == null) {
        break missingId;
      }

      // The id keeps the mixed-case spelling rlyt_modify_nickName; the layout must use exactly
      // that name, or the lookup returns null and bind throws.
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

      // Rows and their text views are separate lookups, so a row found with its text view missing
      // still fails the whole bind.
      id = R.id.rlyt_old_version;
      RelativeLayout rlytOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlytOldVersion == null) {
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

      id = R.id.rlyt_view_deleted_members;
      RelativeLayout rlytViewDeletedMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlytViewDeletedMembers == null) {
        break missingId;
      }

      // The switch lookups differ only in target type: switch_compat is read as SwitchCompat,
      // while the other three are read as platform Switch.
      id = R.id.switch_code;
      Switch switchCode = ViewBindings.findChildViewById(rootView, id);
      if (switchCode == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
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

      // Text views come last, so a layout missing both a row and a text view reports the row's id.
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

      // tv_expire_time_m is a separate id from tv_expire_time; both must be present.
      id = R.id.tv_expire_time_m;
      TextView tvExpireTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimeM == null) {
        break missingId;
      }

      id = R.id.tv_old_version;
      TextView tvOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOldVersion == null) {
        break missingId;
      }

      id = R.id.tv_old_version_tip;
      TextView tvOldVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOldVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_tip;
      TextView tvQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTip == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means every required id was found.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast of rootView is the only check of the root and happens last, so a root that is not
      // a LinearLayout throws ClassCastException only after all child lookups succeed.
      return new ActivityNewSettingBinding((LinearLayout) rootView, btnLogout, btnSaveImage, cbFemale,
          cbMale, cbNoVerify, cbVerify, commonTitle, iv, ivAvatar, ivQrcode, ivSexHelp,
          rlMemberVerifyPassword, rlSmsConsume, rlytAboutUs, rlytCall, rlytCode,
          rlytDefaultCustomerSex, rlytDeleteFunction, rlytExpireTime, rlytInformation,
          rlytModifyMinimum, rlytModifyNickName, rlytModifyPassword, rlytOldVersion, rlytPlay,
          rlytStaffAccount, rlytViewDeletedMembers, switchCode, switchCompat, switchDeleteFunction,
          switchPlay, tvCodeTips, tvCodeTitle, tvDeleteTips, tvDeleteTitle, tvExpireTime,
          tvExpireTimeM, tvOldVersion, tvOldVersionTip, tvQrcodeTip, tvSmsTitle, tvVersion);
    }
    // id holds the last id assigned before the break: if cb_male is missing but btn_logout,
    // btn_save_image and cb_female exist, id equals R.id.cb_male and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view fails at bind time, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
