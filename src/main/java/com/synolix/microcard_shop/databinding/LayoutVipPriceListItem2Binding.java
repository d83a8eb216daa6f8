/*
 * Holds direct references to the views of the layout_vip_price_list_item_2 layout, whose root is a
 * LinearLayout, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which resolves each required child by ID and then calls
 * the private constructor. bind can also be used on a tree inflated elsewhere. The only state is
 * the set of final view references, all fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutVipPriceListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final EditText etSetPriceValue;

  @NonNull
  public final ImageView ivItemLifeProduct;

  @NonNull
  public final LinearLayout llytProductValue;

  @NonNull
  public final LinearLayout llytProjectInfo;

  /**
   * The same object as the root view, not a child; bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout rightDishItem;

  @NonNull
  public final TextView tvItemLeftProductMoney;

  @NonNull
  public final TextView tvItemLeftProductName;

  @NonNull
  public final TextView tvSetPriceTitle;

  private LayoutVipPriceListItem2Binding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull EditText etSetPriceValue, @NonNull ImageView ivItemLifeProduct,
      @NonNull LinearLayout llytProductValue, @NonNull LinearLayout llytProjectInfo,
      @NonNull LinearLayout rightDishItem, @NonNull TextView tvItemLeftProductMoney,
      @NonNull TextView tvItemLeftProductName, @NonNull TextView tvSetPriceTitle) {
    this.rootView = rootView;
    this.div = div;
    this.etSetPriceValue = etSetPriceValue;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.llytProductValue = llytProductValue;
    this.llytProjectInfo = llytProjectInfo;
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
  public static LayoutVipPriceListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPriceListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_price_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPriceListItem2Binding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of missingId it still holds the ID that
    // was not found. The order of checks decides which one is reported when several are absent:
    // with both div and tv_set_price_title missing, the message names div.
    int id;
    missingId: {
      id = R.id.div;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the root is not a ViewGroup.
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

      id = R.id.llyt_product_value;
      LinearLayout llytProductValue = ViewBindings.findChildViewById(rootView, id);
      if (llytProductValue == null) {
        break missingId;
      }

      id = R.id.llyt_project_info;
      LinearLayout llytProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llytProjectInfo == null) {
        break missingId;
      }

      // No lookup is made here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rightDishItem = (LinearLayout) rootView;

      id = R.id.tv_item_left_product_money;
      TextView tvItemLeftProductMoney = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutVipPriceListItem2Binding((LinearLayout) rootView, div, etSetPriceValue,
          ivItemLifeProduct, llytProductValue, llytProjectInfo, rightDishItem, tvItemLeftProductMoney,
          tvItemLeftProductName, tvSetPriceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing view fails here as NullPointerException instead of
    // leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
