/*
 * Inflates or wraps the item_shopping_cart layout. Its views are a product image, a name and a
 * price text, a count with add and reduce controls, a tag container and three tag text views. bind
 * resolves twelve children by id in a fixed order and throws with the resource name of the first
 * one it cannot find. On success it builds the holder with all thirteen public fields filled.
 * rightDishItem is the root itself, not a looked-up child, so the root must be a LinearLayout.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flReduce;

  @NonNull
  public final ImageView ivGroupListItemCountAdd;

  @NonNull
  public final ImageView ivGroupListItemCountReduce;

  @NonNull
  public final ImageView ivItemLifeProduct;

  @NonNull
  public final LinearLayout llytTag;

  /**
   * Not a child: bind stores the root view here, so rightDishItem and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rightDishItem;

  @NonNull
  public final TextView tvGroupListItemCountNum;

  @NonNull
  public final TextView tvItemLifeProductMoney;

  @NonNull
  public final TextView tvItemLifeProductName;

  /**
   * Three tag views are held, bound from the ids tv_tag_1, tv_tag_3 and tv_tag_4.
   */
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  private ItemShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull FrameLayout flReduce, @NonNull ImageView ivGroupListItemCountAdd,
      @NonNull ImageView ivGroupListItemCountReduce, @NonNull ImageView ivItemLifeProduct,
      @NonNull LinearLayout llytTag, @NonNull LinearLayout rightDishItem,
      @NonNull TextView tvGroupListItemCountNum, @NonNull TextView tvItemLifeProductMoney,
      @NonNull TextView tvItemLifeProductName, @NonNull TextView tvTag1, @NonNull TextView tvTag3,
      @NonNull TextView tvTag4) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.flReduce = flReduce;
    this.ivGroupListItemCountAdd = ivGroupListItemCountAdd;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.llytTag = llytTag;
    this.rightDishItem = rightDishItem;
    this.tvGroupListItemCountNum = tvGroupListItemCountNum;
    this.tvItemLifeProductMoney = tvItemLifeProductMoney;
    this.tvItemLifeProductName = tvItemLifeProductName;
    this.tvTag1 = tvTag1;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while attach stays false. addView
    // attaches the root afterwards only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it runs, so the break leaves the failing id behind. For
    // example, if llyt_tag and tv_tag_4 are both absent, the break at llyt_tag means the message
    // names llyt_tag and tv_tag_4 is never searched.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_reduce;
      FrameLayout flReduce = ViewBindings.findChildViewById(rootView, id);
      if (flReduce == null) {
        break missingId;
      }

      id = R.id.iv_group_list_item_count_add;
      ImageView ivGroupListItemCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupListItemCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_group_list_item_count_reduce;
      ImageView ivGroupListItemCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupListItemCountReduce == null) {
        break missingId;
      }

      id = R.id.iv_item_life_product;
      ImageView ivItemLifeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLifeProduct == null) {
        break missingId;
      }

      id = R.id.llyt_tag;
      LinearLayout llytTag = ViewBindings.findChildViewById(rootView, id);
      if (llytTag == null) {
        break missingId;
      }

      // This cast sits mid-sequence. A root that is not a LinearLayout throws ClassCastException
      // here, after the first six lookups passed and before the remaining six run.
      LinearLayout rightDishItem = (LinearLayout) rootView;

      id = R.id.tv_group_list_item_count_num;
      TextView tvGroupListItemCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupListItemCountNum == null) {
        break missingId;
      }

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

      // The tag views are checked last, so a failure here means every other child was found.
      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the two FrameLayouts, the two count ImageViews and the three tag TextViews.
      // Swapping two of them would still compile but would bind the wrong view to a field.
      return new ItemShoppingCartBinding((LinearLayout) rootView, flAdd, flReduce,
          ivGroupListItemCountAdd, ivGroupListItemCountReduce, ivItemLifeProduct, llytTag,
          rightDishItem, tvGroupListItemCountNum, tvItemLifeProductMoney, tvItemLifeProductName,
          tvTag1, tvTag3, tvTag4);
    }
    // getResourceName turns the id from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
