/*
 * Holds typed references to the views of the item_p_home_record layout. inflate reads the layout
 * without attaching it, optionally adds it to a parent, and hands the tree to bind; bind may also
 * be used on its own with a tree from that layout. bind checks twelve child IDs in a fixed order
 * and stops at the first one absent, throwing an exception that names it, so a returned instance
 * has no null field. The root must be a LinearLayout: it is cast both for rootView and for
 * llytRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemPHomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.hint_line satisfies bind; the same holds for
   * viewLine.
   */
  @NonNull
  public final View hintLine;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final ImageView ivOneCardManyUse;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * The root itself, identical to rootView; it is obtained by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RelativeLayout rlytAvatar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  private ItemPHomeRecordBinding(@NonNull LinearLayout rootView, @NonNull View hintLine,
      @NonNull ImageView ivInvalid, @NonNull ImageView ivOneCardManyUse,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout llLabel, @NonNull LinearLayout llytRoot,
      @NonNull RelativeLayout rlytAvatar, @NonNull TextView tvHint, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel2, @NonNull TextView tvRemark, @NonNull TextView tvType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.hintLine = hintLine;
    this.ivInvalid = ivInvalid;
    this.ivOneCardManyUse = ivOneCardManyUse;
    this.ivPortrait = ivPortrait;
    this.llLabel = llLabel;
    this.llytRoot = llytRoot;
    this.rlytAvatar = rlytAvatar;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPHomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPHomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_p_home_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPHomeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if R.id.iv_portrait is absent, the first three lookups succeed, id is left at
    // R.id.iv_portrait, and the break skips every later lookup, so only that one ID is reported
    // even when others are also absent.
    missingId: {
      id = R.id.hint_line;
      View hintLine = ViewBindings.findChildViewById(rootView, id);
      if (hintLine == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.iv_one_card_many_use;
      ImageView ivOneCardManyUse = ViewBindings.findChildViewById(rootView, id);
      if (ivOneCardManyUse == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this step can never divert to the exception; a root
      // that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.rlyt_avatar;
      RelativeLayout rlytAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlytAvatar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPHomeRecordBinding((LinearLayout) rootView, hintLine, ivInvalid,
          ivOneCardManyUse, ivPortrait, llLabel, llytRoot, rlytAvatar, tvHint, tvLabel, tvLabel2,
          tvRemark, tvType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, such as "com.synolix.microcard_shop:id/iv_portrait".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
