/*
 * Binds the item_promotion_weixin layout, exposing an image, the root LinearLayout again as llBg,
 * and five text views. The inflate overloads create the view tree from that layout and pass it to
 * bind. bind resolves the children by id and throws a NullPointerException naming the first one it
 * cannot find. Instances only hold these references, and each inflate call yields a new tree and a
 * new binding.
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

public final class ItemPromotionWeixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Refers to the root LinearLayout itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvChooseOrUse;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLastUseTime;

  @NonNull
  public final TextView tvTopic;

  private ItemPromotionWeixinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llBg, @NonNull TextView tvChooseOrUse, @NonNull TextView tvDateline,
      @NonNull TextView tvDetails, @NonNull TextView tvLastUseTime, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.tvChooseOrUse = tvChooseOrUse;
    this.tvDateline = tvDateline;
    this.tvDetails = tvDetails;
    this.tvLastUseTime = tvLastUseTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionWeixinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_bg, tv_choose_or_use, tv_dateline, tv_details, tv_last_use_time,
    // tv_topic. id is set before each one, so a break leaves it pointing at the first view that
    // was absent; a layout lacking only tv_topic reports that name.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step never breaks out. The cast
      // fails with ClassCastException for a non-LinearLayout root.
      LinearLayout llBg = (LinearLayout) rootView;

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

      id = R.id.tv_last_use_time;
      TextView tvLastUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUseTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemPromotionWeixinBinding((LinearLayout) rootView, ivBg, llBg, tvChooseOrUse,
          tvDateline, tvDetails, tvLastUseTime, tvTopic);
    }
    // Converts the failing int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
