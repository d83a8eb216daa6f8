/*
 * Binds the item_vip_detail_project layout, whose root must be a LinearLayout, to one image view
 * and seven text views that bind requires. Both inflate overloads end in bind, which checks each
 * required child by id and throws a NullPointerException naming the first one missing. llRoot is
 * not searched for: it is the root view itself, so llRoot and getRoot return the same object.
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

public final class ItemVipDetailProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStop;

  /**
   * Same object as rootView; bind assigns it from the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLimitDate;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemVipDetailProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStop,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBalance, @NonNull TextView tvDeduct,
      @NonNull TextView tvDiscount, @NonNull TextView tvLimitDate, @NonNull TextView tvRenewal,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.llRoot = llRoot;
    this.tvBalance = tvBalance;
    this.tvDeduct = tvDeduct;
    this.tvDiscount = tvDiscount;
    this.tvLimitDate = tvLimitDate;
    this.tvRenewal = tvRenewal;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind needs; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_vip_detail_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDetailProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If iv_stop is absent the message names iv_stop even when later views are also missing,
      // because checking stops at the first miss.
      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own id could not be
      // found that way and the root is taken directly; this cast fails with ClassCastException if
      // the top element is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_limit_date;
      TextView tvLimitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDate == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llRoot.
      return new ItemVipDetailProjectBinding((LinearLayout) rootView, ivStop, llRoot, tvBalance,
          tvDeduct, tvDiscount, tvLimitDate, tvRenewal, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
