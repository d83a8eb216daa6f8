/*
 * Binds the item_member_consume_or_renew layout to typed references. inflate creates the tree from
 * that layout, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * seven child views by id and hands them to the private constructor. The first id that cannot be
 * found ends the lookups with a NullPointerException naming it, so a returned binding has no null
 * fields; the root must be a LinearLayout.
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

public final class ItemMemberConsumeOrRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final TextView tvConsumeOrRenew;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so any view class under view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ItemMemberConsumeOrRenewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivInvalid,
      @NonNull TextView tvConsumeOrRenew, @NonNull TextView tvRemark, @NonNull TextView tvTime,
      @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInvalid = ivInvalid;
    this.tvConsumeOrRenew = tvConsumeOrRenew;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberConsumeOrRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberConsumeOrRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_member_consume_or_renew, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberConsumeOrRenewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Fixed order: if both iv_avatar and tv_time are missing, the message names iv_avatar.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.tv_consume_or_renew;
      TextView tvConsumeOrRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeOrRenew == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, and it throws ClassCastException rather
      // than the missing-view error when the root is not a LinearLayout.
      return new ItemMemberConsumeOrRenewBinding((LinearLayout) rootView, ivAvatar, ivInvalid,
          tvConsumeOrRenew, tvRemark, tvTime, tvValue, viewLine);
    }
    // Reached only through a break, so id is the first missing view. For example, if the six views
    // before it were found, id is R.id.view_line, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
