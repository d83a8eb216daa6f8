/*
 * Connects a SettingActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up each required view by id under a source view, stores typed references in
 * the activity's fields, and attaches click listeners that forward to the activity's handlers;
 * unbind reverses all of that. Views that have listeners are also kept in this object's own
 * fields, so unbind can detach those listeners even when the activity keeps no field for the view.
 * unbind may run only once, and a second call throws.
 */
package com.synolix.microcard_shop.ui.setting.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Views that carry click listeners, kept so unbind can clear those listeners. Five of them
   * (modify password, modify minimum, call, expire time and the logout button) have no matching
   * activity field.
   */
  private View btnSaveImageView;

  private View rlytInformationView;

  private View rlytStaffAccountView;

  private View rlModifyNickNameView;

  private View rlLogoutView;

  private View mRlytAboutUsView;

  private View rlytModifyPasswordView;

  private View rlytModifyMinimumView;

  private View rlytCallView;

  private View rlytExpireTimeView;

  private View btnLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window. If this runs
    // before the activity has set its content view, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Shared scratch reference: each clickable view is first fetched as a plain View, so the same
    // instance can be cast into the activity field, remembered here and given a listener.
    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text names the field or method in that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_image, "field 'btnSaveImage' and method 'saveImageClick'");
    target.btnSaveImage = Utils.castView(view, R.id.btn_save_image, "field 'btnSaveImage'", Button.class);
    btnSaveImageView = view;
    // DebouncingOnClickListener drops further clicks until it is reset on the main thread, so a
    // quick double tap reaches saveImageClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveImageClick();
      }
    });
    target.mSwitchPlay = Utils.findRequiredViewAsType(source, R.id.switch_play, "field 'mSwitchPlay'", Switch.class);
    target.mSwitchCode = Utils.findRequiredViewAsType(source, R.id.switch_code, "field 'mSwitchCode'", Switch.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_code_tips, "field 'tvCodeTips'", TextView.class);
    target.switchDeleteFunction = Utils.findRequiredViewAsType(source, R.id.switch_delete_function, "field 'switchDeleteFunction'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rlyt_information, "field 'rlytInformation' and method 'onMyClick'");
    target.rlytInformation = Utils.castView(view, R.id.rlyt_information, "field 'rlytInformation'", RelativeLayout.class);
    rlytInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onMyClick receives the clicked view, and that view is the only thing that tells the
        // handler which of the rows sharing it was tapped.
        target.onMyClick(v);
      }
    });
    target.tvDeleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_delete_title, "field 'tvDeleteTitle'", TextView.class);
    target.tvDeleteTips = Utils.findRequiredViewAsType(source, R.id.tv_delete_tips, "field 'tvDeleteTips'", TextView.class);
    target.rlSmsConsume = Utils.findRequiredViewAsType(source, R.id.rl_sms_consume, "field 'rlSmsConsume'", RelativeLayout.class);
    target.tvSmsTitle = Utils.findRequiredViewAsType(source, R.id.tv_sms_title, "field 'tvSmsTitle'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_staff_account, "field 'rlytStaffAccount' and method 'onMyClick'");
    target.rlytStaffAccount = Utils.castView(view, R.id.rlyt_staff_account, "field 'rlytStaffAccount'", RelativeLayout.class);
    rlytStaffAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_modify_nickName, "field 'rlModifyNickName' and method 'onMyClick'");
    target.rlModifyNickName = Utils.castView(view, R.id.rlyt_modify_nickName, "field 'rlModifyNickName'", RelativeLayout.class);
    rlModifyNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_logout, "field 'rlLogout' and method 'onMyClick'");
    target.rlLogout = Utils.castView(view, R.id.rlyt_logout, "field 'rlLogout'", RelativeLayout.class);
    rlLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_about_us, "field 'mRlytAboutUs' and method 'onMyClick'");
    target.mRlytAboutUs = Utils.castView(view, R.id.rlyt_about_us, "field 'mRlytAboutUs'", RelativeLayout.class);
    mRlytAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    // These rows are bound for clicks only. The activity gets no field for them, so the reference
    // kept here is what unbind later uses.
    view = Utils.findRequiredView(source, R.id.rlyt_modify_password, "method 'onMyClick'");
    rlytModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_modify_minimum, "method 'onMyClick'");
    rlytModifyMinimumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_call, "method 'onMyClick'");
    rlytCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_expire_time, "method 'onMyClick'");
    rlytExpireTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    // The logout button calls logoutClick without the view, while the rlyt_logout row goes through
    // onMyClick like the other rows.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logoutClick'");
    btnLogoutView = view;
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
    // Copies target and clears the field before any other work, so a second call finds null and
    // throws instead of clearing everything again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field this binding set on the activity, so the activity no longer refers
    // to these views after unbinding.
    target.mIvAvatar = null;
    target.commonTitle = null;
    target.ivQrcode = null;
    target.btnSaveImage = null;
    target.mSwitchPlay = null;
    target.mSwitchCode = null;
    target.tvCodeTitle = null;
    target.tvCodeTips = null;
    target.switchDeleteFunction = null;
    target.rlytInformation = null;
    target.tvDeleteTitle = null;
    target.tvDeleteTips = null;
    target.rlSmsConsume = null;
    target.tvSmsTitle = null;
    target.tvExpireTime = null;
    target.rlytStaffAccount = null;
    target.rlModifyNickName = null;
    target.tvVersion = null;
    target.rlLogout = null;
    target.mRlytAboutUs = null;

    // Each listener holds the activity, so it is removed from its view before the reference here
    // is dropped; otherwise the view would keep the activity reachable.
    btnSaveImageView.setOnClickListener(null);
    btnSaveImageView = null;
    rlytInformationView.setOnClickListener(null);
    rlytInformationView = null;
    rlytStaffAccountView.setOnClickListener(null);
    rlytStaffAccountView = null;
    rlModifyNickNameView.setOnClickListener(null);
    rlModifyNickNameView = null;
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;
    mRlytAboutUsView.setOnClickListener(null);
    mRlytAboutUsView = null;
    rlytModifyPasswordView.setOnClickListener(null);
    rlytModifyPasswordView = null;
    rlytModifyMinimumView.setOnClickListener(null);
    rlytModifyMinimumView = null;
    rlytCallView.setOnClickListener(null);
    rlytCallView = null;
    rlytExpireTimeView.setOnClickListener(null);
    rlytExpireTimeView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
