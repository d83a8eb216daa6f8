/*
 * Binds the item_vip_turnover1 layout, a ConstraintLayout root with two ImageViews, a
 * LinearLayout, six TextViews and a plain View, to final fields for direct access. inflate creates
 * the view tree and hands its root to bind, which looks up all ten children by id in declaration
 * order and stops at the first one missing. A binding is only built once every child was found, so
 * none of its fields is null.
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

public final class ItemVipTurnover1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final LinearLayout llAvatar;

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

  private ItemVipTurnover1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivInvalid, @NonNull LinearLayout llAvatar, @NonNull TextView tvComment,
      @NonNull TextView tvConsumeOrRenew, @NonNull TextView tvDateline, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInvalid = ivInvalid;
    this.llAvatar = llAvatar;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTurnover1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTurnover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so that inflate returns
    // the new root, which bind requires. The parent still supplies layout params, and the explicit
    // addView does the attaching.
    View root = inflater.inflate(R.layout.item_vip_turnover1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTurnover1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so these ids must sit below the root.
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

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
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

      // The cast requires rootView to be the ConstraintLayout root of this layout; binding some
      // other view fails here with ClassCastException even when all children exist.
      return new ItemVipTurnover1Binding((ConstraintLayout) rootView, ivAvatar, ivInvalid, llAvatar,
          tvComment, tvConsumeOrRenew, tvDateline, tvMoney, tvTime, tvValue, viewLine);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // text; for example, an absent tv_money yields a name ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
