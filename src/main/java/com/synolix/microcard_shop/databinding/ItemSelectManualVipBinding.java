/*
 * Inflates or wraps the item_select_manual_vip layout and holds its check box, a CircleTextView,
 * and four text views, so a row can be filled without repeated lookups. Both inflate overloads end
 * in bind. bind resolves the six children by id in a fixed order and builds the holder only when
 * every one exists. Otherwise it throws, naming the first missing child. The layout root must be a
 * LinearLayout.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public final class ItemSelectManualVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Held as a CircleTextView although its id is iv_avatar. The view behind that id must be a
   * CircleTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleTextView ivAvatar;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemSelectManualVipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull CircleTextView ivAvatar, @NonNull TextView tvExtra, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivAvatar = ivAvatar;
    this.tvExtra = tvExtra;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectManualVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectManualVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the row when attachToParent is
    // true, so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_manual_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectManualVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Checks run from cb_select first to tv_phone last. For example, a layout lacking both
    // tv_level and tv_phone fails on tv_level, because the break happens before tv_phone is
    // searched.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleTextView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All six children exist at this point. The root cast still throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemSelectManualVipBinding((LinearLayout) rootView, cbSelect, ivAvatar, tvExtra,
          tvLevel, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
