/*
 * Holds direct references to the views of layout_vip_price_list_item under a LinearLayout root,
 * including a CardView and a FlagsTextView. The inflate overloads build the tree and pass its root
 * to bind. bind checks each required ID in a fixed order and constructs the binding only when all
 * are found. All fields are final and set once.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.FlagsTextView;

public final class LayoutVipPriceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItemLifeProduct;

  @NonNull
  public final View div;

  @NonNull
  public final EditText etSetPriceValue;

  @NonNull
  public final ImageView ivItemLifeProduct;

  /**
   * The root LinearLayout itself, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout rightDishItem;

  @NonNull
  public final FlagsTextView tvItemLeftProductMoney;

  @NonNull
  public final TextView tvItemLeftProductName;

  @NonNull
  public final TextView tvSetPriceTitle;

  private LayoutVipPriceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItemLifeProduct, @NonNull View div, @NonNull EditText etSetPriceValue,
      @NonNull ImageView ivItemLifeProduct, @NonNull LinearLayout rightDishItem,
      @NonNull FlagsTextView tvItemLeftProductMoney, @NonNull TextView tvItemLeftProductName,
      @NonNull TextView tvSetPriceTitle) {
    this.rootView = rootView;
    this.cvItemLifeProduct = cvItemLifeProduct;
    this.div = div;
    this.etSetPriceValue = etSetPriceValue;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.rightDishItem = rightDishItem;
    this.tvItemLeftProductMoney = tvItemLeftProductMoney;
    this.tvItemLeftProductName = tvItemLeftProductName;
    this.tvSetPriceTitle = tvSetPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the root is added on the
    // next line, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_vip_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPriceListItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so the exception names the first missing view in check
    // order. For example, if cv_item_life_product is absent, nothing after it is looked up.
    int id;
    missingId: {
      id = R.id.cv_item_life_product;
      // Looks among the views under rootView, excluding the root, and returns null when nothing
      // with this ID is found there.
      CardView cvItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvItemLifeProduct == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.et_set_price_value;
      EditText etSetPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (etSetPriceValue == null) {
        break missingId;
      }

      id = R.id.iv_item_life_product;
      ImageView ivItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLifeProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // earlier lookups succeeded.
      LinearLayout rightDishItem = (LinearLayout) rootView;

      id = R.id.tv_item_left_product_money;
      // The result is assigned straight to the FlagsTextView type. A view with this ID of another
      // class would fail with ClassCastException, not with the missing-ID message.
      FlagsTextView tvItemLeftProductMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeftProductMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_left_product_name;
      TextView tvItemLeftProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeftProductName == null) {
        break missingId;
      }

      id = R.id.tv_set_price_title;
      TextView tvSetPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPriceTitle == null) {
        break missingId;
      }

      return new LayoutVipPriceListItemBinding((LinearLayout) rootView, cvItemLifeProduct, div,
          etSetPriceValue, ivItemLifeProduct, rightDishItem, tvItemLeftProductMoney,
          tvItemLeftProductName, tvSetPriceTitle);
    }
    // getResourceName expands the stored id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
