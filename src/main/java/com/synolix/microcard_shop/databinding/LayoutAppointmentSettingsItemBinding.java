/*
 * Wraps an inflated settings row whose root is a LinearLayout, exposing an icon, a second image
 * and three text views as final fields. Both inflate methods inflate the row and then pass its
 * root to bind. bind looks up each child by id and fails with NullPointerException naming the
 * first id it cannot find. The constructor only stores what bind resolved.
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

public final class LayoutAppointmentSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvTime;

  private LayoutAppointmentSettingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSetting, @NonNull LinearLayout llytMain,
      @NonNull TextView tvReset, @NonNull TextView tvSettingName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSetting = ivSetting;
    this.llytMain = llytMain;
    this.tvReset = tvReset;
    this.tvSettingName = tvSettingName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_appointment_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its test, so breaking out of this block leaves id naming the view
    // that was absent. The checks run in a fixed order and the first miss is the one reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The row root doubles as llytMain, so getRoot and llytMain return the same view.
      LinearLayout llytMain = (LinearLayout) rootView;

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutAppointmentSettingsItemBinding((LinearLayout) rootView, ivIcon, ivSetting,
          llytMain, tvReset, tvSettingName, tvTime);
    }
    // Turns the numeric id into its package:type/entry name; for example, an absent tv_time gives
    // a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
