/*
 * Connects the views of the item_vip_card layout to typed fields so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id, stops at the first one that is absent, and throws a
 * NullPointerException naming it, so a returned instance has every field set. All fields are final
 * and set once in the constructor, and getRoot returns the view that bind received, cast to
 * LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemVipCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to LinearLayout, so the layout's
   * top element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clytMain;

  @NonNull
  public final ImageView icUser;

  /**
   * Typed as LinearLayout, like ivEdit and ivStopOrStart, so the layout must use that class for
   * these ids; ivDismiss is the only one of the four typed as an ImageView.
   */
  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout ivEdit;

  @NonNull
  public final LinearLayout ivStopOrStart;

  @NonNull
  public final LinearLayout llCardInfoItem;

  @NonNull
  public final LinearLayout llytCardTop;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNumber;

  private ItemVipCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clytMain, @NonNull ImageView icUser,
      @NonNull LinearLayout ivDelete, @NonNull ImageView ivDismiss, @NonNull LinearLayout ivEdit,
      @NonNull LinearLayout ivStopOrStart, @NonNull LinearLayout llCardInfoItem,
      @NonNull LinearLayout llytCardTop, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvDiscount, @NonNull TextView tvTitle, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clytMain = clytMain;
    this.icUser = icUser;
    this.ivDelete = ivDelete;
    this.ivDismiss = ivDismiss;
    this.ivEdit = ivEdit;
    this.ivStopOrStart = ivStopOrStart;
    this.llCardInfoItem = llCardInfoItem;
    this.llytCardTop = llytCardTop;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout parameters for the root, so whatever
    // container later receives it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root itself rather than the
    // parent, which is the view bind must receive; attaching is then done separately. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping construction, and falls through to the
    // throw with id still holding the id of that failing lookup.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both cardView and tv_title are
      // absent, only cardView is reported because it is checked first.
      id = R.id.cardView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id can never match in these lookups.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clyt_main;
      ConstraintLayout clytMain = ViewBindings.findChildViewById(rootView, id);
      if (clytMain == null) {
        break missingId;
      }

      id = R.id.ic_user;
      ImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      LinearLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      LinearLayout ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_stopOrStart;
      LinearLayout ivStopOrStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStopOrStart == null) {
        break missingId;
      }

      id = R.id.ll_card_info_item;
      LinearLayout llCardInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfoItem == null) {
        break missingId;
      }

      id = R.id.llyt_card_top;
      LinearLayout llytCardTop = ViewBindings.findChildViewById(rootView, id);
      if (llytCardTop == null) {
        break missingId;
      }

      id = R.id.swipe_menu_layout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemVipCardBinding((LinearLayout) rootView, cardView, clytMain, icUser, ivDelete,
          ivDismiss, ivEdit, ivStopOrStart, llCardInfoItem, llytCardTop, swipeMenuLayout,
          tvDiscount, tvTitle, tvUserNumber);
    }
    // Turns the int id into a readable name such as "com.synolix.microcard_shop:id/tv_title"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
