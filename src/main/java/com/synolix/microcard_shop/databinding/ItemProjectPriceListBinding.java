/*
 * Binds the item_project_price_list layout: a LinearLayout root, a CardView, an ImageView and
 * three TextViews. inflate creates the view and passes it to bind, which checks five child IDs and
 * throws on the first one missing. rightDishItem is not looked up; it is the root itself, exposed
 * through its own field as well as getRoot().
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

public final class ItemProjectPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItemLifeProduct;

  @NonNull
  public final ImageView ivItemLifeProduct;

  /**
   * Same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout rightDishItem;

  @NonNull
  public final TextView tvItemLifeProductMoney;

  @NonNull
  public final TextView tvItemLifeProductName;

  @NonNull
  public final TextView tvItemLifeProductStock;

  private ItemProjectPriceListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItemLifeProduct, @NonNull ImageView ivItemLifeProduct,
      @NonNull LinearLayout rightDishItem, @NonNull TextView tvItemLifeProductMoney,
      @NonNull TextView tvItemLifeProductName, @NonNull TextView tvItemLifeProductStock) {
    this.rootView = rootView;
    this.cvItemLifeProduct = cvItemLifeProduct;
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
  public static ItemProjectPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectPriceListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // Search order is cv_item_life_product, iv_item_life_product, then the three text IDs. The
    // first one absent is the one whose name appears in the exception.
    missingId: {
      id = R.id.cv_item_life_product;
      CardView cvItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvItemLifeProduct == null) {
        break missingId;
      }

      id = R.id.iv_item_life_product;
      ImageView ivItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLifeProduct == null) {
        break missingId;
      }

      // This step has no ID check, so id still holds iv_item_life_product here. A root that is not
      // a LinearLayout throws ClassCastException instead of reaching the missing-view branch.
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

      // Last lookup. Passing it means all five children were found.
      id = R.id.tv_item_life_product_stock;
      TextView tvItemLifeProductStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLifeProductStock == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as rightDishItem.
      return new ItemProjectPriceListBinding((LinearLayout) rootView, cvItemLifeProduct,
          ivItemLifeProduct, rightDishItem, tvItemLifeProductMoney, tvItemLifeProductName,
          tvItemLifeProductStock);
    }
    // Resolves the stored integer ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
