/*
 * Connects the settings activity's views to its fields and routes clicks from thirteen views to
 * three handlers. The constructor looks up each required view and casts it to the type of the
 * activity field it fills. Where a view is both a field and a click source, one lookup serves
 * both. Clicks pass through a debounced listener to saveImageClick(), onMyClick(View) or
 * logoutClick(). unbind nulls thirty-five activity fields and then detaches all thirteen
 * listeners, and it may run only once per instance.
 */
package com.synolix.microcard_shop.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class NewSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; that null state is what the double-unbind
   * check tests.
   */
  private NewSettingActivity target;

  /**
   * Each of the thirteen View fields holds a view that carries a click listener, so unbind can
   * remove it. Some of these views are also activity fields; the last five are held only here.
   */
  private View viewSaveImage;

  private View viewInformation;

  private View viewOldVersion;

  private View viewModifyNickName;

  private View viewAboutUs;

  private View viewModifyMinimum;

  private View viewDeletedMembers;

  private View viewStaffAccount;

  private View viewModifyPassword;

  private View viewCall;

  private View viewExpireTime;

  /**
   * Holds the rlyt_logout row, which goes to onMyClick, not the btn_logout button.
   */
  private View viewCancelAccount;

  /**
   * Holds the btn_logout button, the only view whose clicks reach logoutClick.
   */
  private View viewLogout;

  @UiThread
  public NewSettingActivity_ViewBinding(NewSettingActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSettingActivity_ViewBinding(final NewSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // One lookup serves both the field and the listener. castView then throws if the view is not a
    // Button, and the message names the field.
    view = Utils.findRequiredView(source, R.id.btn_save_image, "field 'btnSaveImage' and method 'saveImageClick'");
    target.btnSaveImage = Utils.castView(view, R.id.btn_save_image, "field 'btnSaveImage'", Button.class);
    viewSaveImage = view;
    // saveImageClick takes no argument, so the clicked view is dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveImageClick();
      }
    });
    // The class must match the layout widget: these are android.widget.Switch, while switch_compat
    // below is SwitchCompat. A mismatch makes the cast fail at construction.
    target.mSwitchPlay = Utils.findRequiredViewAsType(source, R.id.switch_play, "field 'mSwitchPlay'", Switch.class);
    target.mSwitchCode = Utils.findRequiredViewAsType(source, R.id.switch_code, "field 'mSwitchCode'", Switch.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_code_tips, "field 'tvCodeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_information, "field 'rlytInformation' and method 'onMyClick'");
    target.rlytInformation = Utils.castView(view, R.id.rlyt_information, "field 'rlytInformation'", RelativeLayout.class);
    viewInformation = view;
    // Eleven views share onMyClick and pass the clicked view, so the handler must branch on v's id
    // to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    target.rlytDeleteFunction = Utils.findRequiredViewAsType(source, R.id.rlyt_delete_function, "field 'rlytDeleteFunction'", RelativeLayout.class);
    target.tvDeleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_delete_title, "field 'tvDeleteTitle'", TextView.class);
    target.tvDeleteTips = Utils.findRequiredViewAsType(source, R.id.tv_delete_tips, "field 'tvDeleteTips'", TextView.class);
    target.switchDeleteFunction = Utils.findRequiredViewAsType(source, R.id.switch_delete_function, "field 'switchDeleteFunction'", Switch.class);
    target.rlSmsConsume = Utils.findRequiredViewAsType(source, R.id.rl_sms_consume, "field 'rlSmsConsume'", RelativeLayout.class);
    target.tvSmsTitle = Utils.findRequiredViewAsType(source, R.id.tv_sms_title, "field 'tvSmsTitle'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_old_version, "field 'rlytOldVersion' and method 'onMyClick'");
    target.rlytOldVersion = Utils.castView(view, R.id.rlyt_old_version, "field 'rlytOldVersion'", RelativeLayout.class);
    viewOldVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    target.tvOldVersion = Utils.findRequiredViewAsType(source, R.id.tv_old_version, "field 'tvOldVersion'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
    // The field is named rlModifyNickName although the id is rlyt_modify_nickName; the id decides
    // which view is found.
    view = Utils.findRequiredView(source, R.id.rlyt_modify_nickName, "field 'rlModifyNickName' and method 'onMyClick'");
    target.rlModifyNickName = Utils.castView(view, R.id.rlyt_modify_nickName, "field 'rlModifyNickName'", RelativeLayout.class);
    viewModifyNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_about_us, "field 'mRlytAboutUs' and method 'onMyClick'");
    target.mRlytAboutUs = Utils.castView(view, R.id.rlyt_about_us, "field 'mRlytAboutUs'", RelativeLayout.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_modify_minimum, "field 'mRlytModifyMinimum' and method 'onMyClick'");
    target.mRlytModifyMinimum = Utils.castView(view, R.id.rlyt_modify_minimum, "field 'mRlytModifyMinimum'", RelativeLayout.class);
    viewModifyMinimum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    target.mRlytPlay = Utils.findRequiredViewAsType(source, R.id.rlyt_play, "field 'mRlytPlay'", RelativeLayout.class);
    target.mRlytCode = Utils.findRequiredViewAsType(source, R.id.rlyt_code, "field 'mRlytCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlyt_view_deleted_members, "field 'rlytViewDeletedMembers' and method 'onMyClick'");
    target.rlytViewDeletedMembers = Utils.castView(view, R.id.rlyt_view_deleted_members, "field 'rlytViewDeletedMembers'", RelativeLayout.class);
    viewDeletedMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_staff_account, "field 'rlytStaffAccount' and method 'onMyClick'");
    target.rlytStaffAccount = Utils.castView(view, R.id.rlyt_staff_account, "field 'rlytStaffAccount'", RelativeLayout.class);
    viewStaffAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    // Plain field bindings with no listener; each still throws at construction if its id is
    // missing from the layout.
    target.rlMemberVerifyPassword = Utils.findRequiredViewAsType(source, R.id.rl_member_verify_password, "field 'rlMemberVerifyPassword'", RelativeLayout.class);
    target.checkBoxVerify = Utils.findRequiredViewAsType(source, R.id.cb_verify, "field 'checkBoxVerify'", CheckBox.class);
    target.checkBoxNoVerify = Utils.findRequiredViewAsType(source, R.id.cb_no_verify, "field 'checkBoxNoVerify'", CheckBox.class);
    target.rlytDefaultCustomerSex = Utils.findRequiredViewAsType(source, R.id.rlyt_default_customer_sex, "field 'rlytDefaultCustomerSex'", RelativeLayout.class);
    target.ivSexHelp = Utils.findRequiredViewAsType(source, R.id.iv_sex_help, "field 'ivSexHelp'", ImageView.class);
    target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
    target.cbMale = Utils.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
    target.tvQrcodeTip = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_tip, "field 'tvQrcodeTip'", TextView.class);
    // The next four rows (modify password, call, expire time, logout row) have no activity field.
    // They are reached only through their listeners and kept only for unbind.
    view = Utils.findRequiredView(source, R.id.rlyt_modify_password, "method 'onMyClick'");
    viewModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_call, "method 'onMyClick'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_expire_time, "method 'onMyClick'");
    viewExpireTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    // This row is stored as viewCancelAccount and dispatches to onMyClick, separately from
    // btn_logout below.
    view = Utils.findRequiredView(source, R.id.rlyt_logout, "method 'onMyClick'");
    viewCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logoutClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSettingActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field in the activity is null, and activity code that reads one
    // later gets a NullPointerException.
    target.mIvAvatar = null;
    target.commonTitle = null;
    target.ivQrcode = null;
    target.btnSaveImage = null;
    target.mSwitchPlay = null;
    target.mSwitchCode = null;
    target.tvCodeTitle = null;
    target.tvCodeTips = null;
    target.rlytInformation = null;
    target.rlytDeleteFunction = null;
    target.tvDeleteTitle = null;
    target.tvDeleteTips = null;
    target.switchDeleteFunction = null;
    target.rlSmsConsume = null;
    target.tvSmsTitle = null;
    target.tvExpireTime = null;
    target.rlytOldVersion = null;
    target.tvOldVersion = null;
    target.switchCompat = null;
    target.rlModifyNickName = null;
    target.tvVersion = null;
    target.mRlytAboutUs = null;
    target.mRlytModifyMinimum = null;
    target.mRlytPlay = null;
    target.mRlytCode = null;
    target.rlytViewDeletedMembers = null;
    target.rlytStaffAccount = null;
    target.rlMemberVerifyPassword = null;
    target.checkBoxVerify = null;
    target.checkBoxNoVerify = null;
    target.rlytDefaultCustomerSex = null;
    target.ivSexHelp = null;
    target.cbFemale = null;
    target.cbMale = null;
    target.tvQrcodeTip = null;

    // Removing each listener drops its captured reference to the activity. Nulling the holder
    // field afterwards leaves nothing here referencing the views.
    viewSaveImage.setOnClickListener(null);
    viewSaveImage = null;
    viewInformation.setOnClickListener(null);
    viewInformation = null;
    viewOldVersion.setOnClickListener(null);
    viewOldVersion = null;
    viewModifyNickName.setOnClickListener(null);
    viewModifyNickName = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewModifyMinimum.setOnClickListener(null);
    viewModifyMinimum = null;
    viewDeletedMembers.setOnClickListener(null);
    viewDeletedMembers = null;
    viewStaffAccount.setOnClickListener(null);
    viewStaffAccount = null;
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewExpireTime.setOnClickListener(null);
    viewExpireTime = null;
    viewCancelAccount.setOnClickListener(null);
    viewCancelAccount = null;
    // The logout button is detached last, in the same order the listeners were attached in the
    // constructor.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
