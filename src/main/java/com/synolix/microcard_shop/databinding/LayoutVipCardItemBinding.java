/*
 * Binds the layout_vip_card_item view tree, whose root is a CardView, to typed fields for one
 * image and two text views. inflate builds the tree from the layout resource and passes its root
 * to bind. bind looks up the three children in order and throws at the first one missing, naming
 * its id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutVipCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView cvAmountInfo;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTypeName;

  private LayoutVipCardItemBinding(@NonNull CardView rootView, @NonNull CardView cvAmountInfo,
      @NonNull ImageView ivPayTypeIcon, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayTypeName) {
    this.rootView = rootView;
    this.cvAmountInfo = cvAmountInfo;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the card itself; attaching is done
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCardItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id that failed. For example, if iv_pay_type_icon is found
    // but tv_pay_amount is not, the message names tv_pay_amount.
    missingId: {
      // The cast throws ClassCastException if the root is not a CardView, and it happens before
      // any child lookup.
      CardView cvAmountInfo = (CardView) rootView;

      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field passed in is non-null.
      return new LayoutVipCardItemBinding((CardView) rootView, cvAmountInfo, ivPayTypeIcon,
          tvPayAmount, tvPayTypeName);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
