/*
 * Holds the views of the layout_project_list_item layout: a LinearLayout root containing a card
 * view, two images, three labels and a divider. The inflate overloads inflate the layout and hand
 * its root to bind. bind resolves seven children by ID in a fixed order and reuses the root itself
 * as rightDishItem. It either builds the holder or throws NullPointerException naming the first
 * missing ID. Because rightDishItem and the root are one object, getRoot() and rightDishItem
 * always return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutProjectListItemBinding implements ViewBinding {
  /**
   * Same object as rightDishItem, since bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItemLifeProduct;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivItemLifeProduct;

  @NonNull
  public final LinearLayout rightDishItem;

  @NonNull
  public final TextView tvItemLifeProductMoney;

  @NonNull
  public final TextView tvItemLifeProductName;

  /**
   * Required like every other child, so a layout without a tv_item_life_product_stock view fails
   * in bind.
   */
  @NonNull
  public final TextView tvItemLifeProductStock;

  private LayoutProjectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItemLifeProduct, @NonNull View div, @NonNull ImageView ivCb,
      @NonNull ImageView ivItemLifeProduct, @NonNull LinearLayout rightDishItem,
      @NonNull TextView tvItemLifeProductMoney, @NonNull TextView tvItemLifeProductName,
      @NonNull TextView tvItemLifeProductStock) {
    this.rootView = rootView;
    this.cvItemLifeProduct = cvItemLifeProduct;
    this.div = div;
    this.ivCb = ivCb;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.rightDishItem = rightDishItem;
    this.tvItemLifeProductMoney = tvItemLifeProductMoney;
    this.tvItemLifeProductName = tvItemLifeProductName;
    this.tvItemLifeProductStock = tvItemLifeProductStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is created detached, so layout parameters on its root
    // element are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters; the view is
    // then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_project_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id on the failing
    // view. For example, if the first four children are found but tv_item_life_product_money is
    // absent, the message names that ID. The rightDishItem step between them does no lookup and
    // never breaks.
    missingId: {
      id = R.id.cv_item_life_product;
      CardView cvItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvItemLifeProduct == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_cb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_item_life_product;
      ImageView ivItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLifeProduct == null) {
        break missingId;
      }

      // The root layout itself is the rightDishItem view.
      LinearLayout rightDishItem = (LinearLayout) rootView;

      id = R.id.tv_item_life_product_money;
      TextView tvItemLifeProductMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLifeProductMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_life_product_name;
      TextView tvItemLifeProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLifeProductName == null) {
        break missingId;
      }

      id = R.id.tv_item_life_product_stock;
      TextView tvItemLifeProductStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLifeProductStock == null) {
        break missingId;
      }

      // The root must be a LinearLayout both here and in the earlier cast to rightDishItem;
      // another root type throws ClassCastException before any holder is built.
      return new LayoutProjectListItemBinding((LinearLayout) rootView, cvItemLifeProduct, div, ivCb,
          ivItemLifeProduct, rightDishItem, tvItemLifeProductMoney, tvItemLifeProductName,
          tvItemLifeProductStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
