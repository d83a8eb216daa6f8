/*
 * Exposes the views of a card-entry row: a discount image and three text views under a
 * LinearLayout root that is kept private and returned by getRoot. Callers either inflate the row,
 * which ends in bind, or call bind on an existing view. bind checks four ids in order and throws
 * NullPointerException naming the first one that is absent.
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

public final class LayoutBillingsettleVipCardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountBalance;

  private LayoutBillingsettleVipCardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiscount, @NonNull TextView tvCardName, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountBalance) {
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
    this.tvCardName = tvCardName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountBalance = tvDiscountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingsettleVipCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingsettleVipCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_billingsettle_vip_cards_item, parent, false);
    // Runs only when asked, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingsettleVipCardsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the four misses jump to one shared error path. Reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_balance;
      TextView tvDiscountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. It is not looked up by id, so no id check covers
      // it.
      return new LayoutBillingsettleVipCardsItemBinding((LinearLayout) rootView, ivDiscount,
          tvCardName, tvDiscount, tvDiscountBalance);
    }
    // id still holds the value of the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
