/*
 * Binds the item_product_right layout: a LinearLayout root plus ten required children looked up by
 * ID. Both inflate overloads create the view and hand it to bind. bind searches for each child in
 * a fixed order and throws on the first one it does not find, so a constructed instance never
 * holds a null field. The root has no public field of its own and is reached only through
 * getRoot().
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

public final class ItemProductRightBinding implements ViewBinding {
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
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProjectAddView;

  @NonNull
  public final TextView tvGroupListItemCountNum;

  @NonNull
  public final TextView tvProductNameItem;

  @NonNull
  public final TextView tvProductPriceItem;

  @NonNull
  public final TextView tvProductStockItem;

  /**
   * Private, so the only way in is bind, which has already checked every view argument against
   * null.
   */
  private ItemProductRightBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull FrameLayout flReduce, @NonNull ImageView ivGroupListItemCountAdd,
      @NonNull ImageView ivGroupListItemCountReduce, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llProjectAddView, @NonNull TextView tvGroupListItemCountNum,
      @NonNull TextView tvProductNameItem, @NonNull TextView tvProductPriceItem,
      @NonNull TextView tvProductStockItem) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.flReduce = flReduce;
    this.ivGroupListItemCountAdd = ivGroupListItemCountAdd;
    this.ivGroupListItemCountReduce = ivGroupListItemCountReduce;
    this.ivProduct = ivProduct;
    this.llProjectAddView = llProjectAddView;
    this.tvGroupListItemCountNum = tvGroupListItemCountNum;
    this.tvProductNameItem = tvProductNameItem;
    this.tvProductPriceItem = tvProductPriceItem;
    this.tvProductStockItem = tvProductStockItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens by hand on the next lines, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRightBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // Lookups run in alphabetical order of the IDs, from fl_add to tv_product_stock_item. If both
    // fl_reduce and iv_product were absent, only fl_reduce would be reported, because the block is
    // left at the first failure and id still holds that ID.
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

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_project_add_view;
      // Typed as LinearLayout, so the view with this ID must really be a LinearLayout, or the
      // assignment from the generic lookup fails with ClassCastException.
      LinearLayout llProjectAddView = ViewBindings.findChildViewById(rootView, id);
      if (llProjectAddView == null) {
        break missingId;
      }

      id = R.id.tv_group_list_item_count_num;
      TextView tvGroupListItemCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupListItemCountNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name_item;
      TextView tvProductNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameItem == null) {
        break missingId;
      }

      id = R.id.tv_product_price_item;
      TextView tvProductPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceItem == null) {
        break missingId;
      }

      id = R.id.tv_product_stock_item;
      TextView tvProductStockItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStockItem == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      return new ItemProductRightBinding((LinearLayout) rootView, flAdd, flReduce,
          ivGroupListItemCountAdd, ivGroupListItemCountReduce, ivProduct, llProjectAddView,
          tvGroupListItemCountNum, tvProductNameItem, tvProductPriceItem, tvProductStockItem);
    }
    // The integer ID is turned into its resource name so the NullPointerException message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
