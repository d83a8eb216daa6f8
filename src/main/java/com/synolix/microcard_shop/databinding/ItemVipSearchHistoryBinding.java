/*
 * Exposes the views of the item_vip_search_history layout, a RelativeLayout root with one
 * CircleTextView and four TextViews, as final fields so callers can fill a row without repeated
 * lookups. Both inflate overloads end in bind, which resolves each child by id in a fixed order
 * and either builds the binding or throws naming the first id not found. Nothing else is stored,
 * and the fields never change after construction.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public final class ItemVipSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleTextView ivVipIcon;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVipCardNumber;

  @NonNull
  public final TextView tvVipName;

  private ItemVipSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTextView ivVipIcon, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvShopName, @NonNull TextView tvVipCardNumber,
      @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.ivVipIcon = ivVipIcon;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShopName = tvShopName;
    this.tvVipCardNumber = tvVipCardNumber;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than parent.
    // Attaching is done by addView afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves its id in id before testing, so a break lands on the error path with the
    // failing id. For example, if tv_shop_name is absent, the first two lookups pass and the
    // message names tv_shop_name.
    missingId: {
      id = R.id.iv_vip_icon;
      CircleTextView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_number;
      TextView tvVipCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root; any other view class
      // throws ClassCastException here, after every child was already found.
      return new ItemVipSearchHistoryBinding((RelativeLayout) rootView, ivVipIcon, tvPhoneNumber,
          tvShopName, tvVipCardNumber, tvVipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
