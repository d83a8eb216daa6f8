/*
 * Binds the item_promotion_template layout: one image, the root LinearLayout exposed a second time
 * as llBg, a second LinearLayout and five text views. inflate builds the tree and delegates to
 * bind. bind resolves each required child by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Callers that already hold an inflated view can call bind
 * directly.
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

public final class ItemPromotionTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChooseOrUse;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are only created by bind once every lookup has succeeded.
   */
  private ItemPromotionTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llMinus, @NonNull TextView tvChoose,
      @NonNull TextView tvChooseOrUse, @NonNull TextView tvDateline, @NonNull TextView tvDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llMinus = llMinus;
    this.tvChoose = tvChoose;
    this.tvChooseOrUse = tvChooseOrUse;
    this.tvDateline = tvDateline;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled afterwards by addView, not by the inflater. Passing true with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_promotion_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. The order is iv_bg, ll_minus, tv_choose, tv_choose_or_use, tv_dateline, tv_details,
    // tv_title.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Needs no lookup and cannot trigger a break, since the root doubles as the background
      // container. The cast throws ClassCastException if the root is another view type.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_minus;
      // The lookup result is assigned to a LinearLayout, so a view of another type under this id
      // would fail with a ClassCastException rather than the missing-view exception.
      LinearLayout llMinus = ViewBindings.findChildViewById(rootView, id);
      if (llMinus == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_or_use;
      TextView tvChooseOrUse = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOrUse == null) {
        break missingId;
      }

      id = R.id.tv_dateline;
      TextView tvDateline = ViewBindings.findChildViewById(rootView, id);
      if (tvDateline == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPromotionTemplateBinding((LinearLayout) rootView, ivBg, llBg, llMinus,
          tvChoose, tvChooseOrUse, tvDateline, tvDetails, tvTitle);
    }
    // Reached only through a break. getResourceName converts the recorded id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
