/*
 * Binds the item_project layout: a RelativeLayout root with five required children. Both inflate
 * overloads create the view and pass it to bind. bind looks the children up in a fixed order and
 * throws on the first absent one, so the private constructor only ever receives non-null views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * A RelativeLayout found below the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout rlBgCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemProjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout rlBgCard, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rlBgCard = rlBgCard;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added to parent by
    // hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // Order is iv_dismiss, rl_bg_card, tv_amount, tv_name, tv_tag. If tv_amount and tv_tag are
    // both absent, the break at tv_amount leaves id set to tv_amount, and only that name is
    // reported.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rl_bg_card;
      RelativeLayout rlBgCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBgCard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemProjectBinding((RelativeLayout) rootView, ivDismiss, rlBgCard, tvAmount, tvName,
          tvTag);
    }
    // The resource name of the first missing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
