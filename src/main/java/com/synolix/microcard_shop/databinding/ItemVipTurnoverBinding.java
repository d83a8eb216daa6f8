/*
 * Binds the item_vip_turnover layout to final fields: the same nine child views as
 * ItemVipTurnover1Binding minus the avatar LinearLayout, under a LinearLayout root instead of a
 * ConstraintLayout. Callers either inflate, which creates the tree and passes its root to bind, or
 * call bind on a view tree already built from this layout. bind checks the nine ids in order and
 * throws on the first one absent, so a returned binding always holds every view.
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

public final class ItemVipTurnoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConsumeOrRenew;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewLine;

  private ItemVipTurnoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivInvalid, @NonNull TextView tvComment,
      @NonNull TextView tvConsumeOrRenew, @NonNull TextView tvDateline, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInvalid = ivInvalid;
    this.tvComment = tvComment;
    this.tvConsumeOrRenew = tvConsumeOrRenew;
    this.tvDateline = tvDateline;
    this.tvMoney = tvMoney;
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
  public static ItemVipTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back standalone, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the root itself rather than parent. addView then
    // attaches it only on request, and a null parent with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTurnoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. A break skips the constructor with id still set to
    // the view just checked, e.g. R.id.iv_invalid when iv_avatar was found but iv_invalid was not.
    missingId: {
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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_consume_or_renew;
      TextView tvConsumeOrRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeOrRenew == null) {
        break missingId;
      }

      id = R.id.tv_dateline;
      TextView tvDateline = ViewBindings.findChildViewById(rootView, id);
      if (tvDateline == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // Casting to LinearLayout ties bind to this layout's root; a view of another class throws
      // ClassCastException here.
      return new ItemVipTurnoverBinding((LinearLayout) rootView, ivAvatar, ivInvalid, tvComment,
          tvConsumeOrRenew, tvDateline, tvMoney, tvTime, tvValue, viewLine);
    }
    // The message carries the resource name of the first missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
