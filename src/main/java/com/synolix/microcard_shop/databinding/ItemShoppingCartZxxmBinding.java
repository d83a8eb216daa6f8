/*
 * Inflates or wraps the item_shopping_cart_zxxm layout and exposes its views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order. It builds the binding only when every one is found, and
 * otherwise throws an exception naming the first id that was missing. The root LinearLayout also
 * fills rightDishItem, so those two fields hold the same view object. Nothing changes after
 * construction.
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

public final class ItemShoppingCartZxxmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to rightDishItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLifeProduct;

  @NonNull
  public final ImageView ivItemLifeProductPayAll;

  @NonNull
  public final LinearLayout rightDishItem;

  @NonNull
  public final RelativeLayout rlItemLifeProductPayAll;

  @NonNull
  public final TextView tvItemLifeProductMoney;

  @NonNull
  public final TextView tvItemLifeProductMoneyKey;

  @NonNull
  public final TextView tvItemLifeProductName;

  private ItemShoppingCartZxxmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLifeProduct, @NonNull ImageView ivItemLifeProductPayAll,
      @NonNull LinearLayout rightDishItem, @NonNull RelativeLayout rlItemLifeProductPayAll,
      @NonNull TextView tvItemLifeProductMoney, @NonNull TextView tvItemLifeProductMoneyKey,
      @NonNull TextView tvItemLifeProductName) {
    this.rootView = rootView;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.ivItemLifeProductPayAll = ivItemLifeProductPayAll;
    this.rightDishItem = rightDishItem;
    this.rlItemLifeProductPayAll = rlItemLifeProductPayAll;
    this.tvItemLifeProductMoney = tvItemLifeProductMoney;
    this.tvItemLifeProductMoneyKey = tvItemLifeProductMoneyKey;
    this.tvItemLifeProductName = tvItemLifeProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartZxxmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartZxxmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving the attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_shopping_cart_zxxm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartZxxmBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id holds the id that failed. For
    // example, if iv_item_life_product is present but iv_item_life_product_pay_all is absent, the
    // second check breaks and the message names iv_item_life_product_pay_all.
    missingId: {
      id = R.id.iv_item_life_product;
      ImageView ivItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLifeProduct == null) {
        break missingId;
      }

      id = R.id.iv_item_life_product_pay_all;
      ImageView ivItemLifeProductPayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLifeProductPayAll == null) {
        break missingId;
      }

      // No lookup here: rightDishItem is the root itself, so this cast requires the layout's top
      // element to be a LinearLayout or it throws ClassCastException.
      LinearLayout rightDishItem = (LinearLayout) rootView;

      id = R.id.rl_item_life_product_pay_all;
      RelativeLayout rlItemLifeProductPayAll = ViewBindings.findChildViewById(rootView, id);
      if (rlItemLifeProductPayAll == null) {
        break missingId;
      }

      id = R.id.tv_item_life_product_money;
      TextView tvItemLifeProductMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLifeProductMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_life_product_money_key;
      TextView tvItemLifeProductMoneyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLifeProductMoneyKey == null) {
        break missingId;
      }

      id = R.id.tv_item_life_product_name;
      TextView tvItemLifeProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLifeProductName == null) {
        break missingId;
      }

      return new ItemShoppingCartZxxmBinding((LinearLayout) rootView, ivItemLifeProduct,
          ivItemLifeProductPayAll, rightDishItem, rlItemLifeProductPayAll, tvItemLifeProductMoney,
          tvItemLifeProductMoneyKey, tvItemLifeProductName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
