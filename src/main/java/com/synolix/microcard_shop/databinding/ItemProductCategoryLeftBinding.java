/*
 * Holds typed references to the item_product_category_left layout's views, built either by
 * inflating that layout or by binding a view that is already inflated. Both inflate overloads end
 * in bind, which finds every required child before it calls the private constructor, so an
 * instance only exists once all four children were found. The root LinearLayout is exposed twice,
 * through getRoot() and through llRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemProductCategoryLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view and stores it in both fields.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View vCategoryLine;

  private ItemProductCategoryLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlTitleLeft,
      @NonNull TextView tvCategoryCount, @NonNull TextView tvCategoryName,
      @NonNull View vCategoryLine) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlTitleLeft = rlTitleLeft;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
    this.vCategoryLine = vCategoryLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. Passing parent
   * still lets the inflater build layout params from it. attachToParent true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ItemProductCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryLeftBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // Each step stores its ID in id before searching, so a break leaves with the first absent
    // view's ID. For example, if rl_title_left is found but tv_category_count is not, the
    // exception names tv_category_count and the last two IDs are never searched.
    missingId: {
      // If the root is not a LinearLayout, this throws ClassCastException before any child lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_category_count;
      TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.v_category_line;
      View vCategoryLine = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryLine == null) {
        break missingId;
      }

      return new ItemProductCategoryLeftBinding((LinearLayout) rootView, llRoot, rlTitleLeft,
          tvCategoryCount, tvCategoryName, vCategoryLine);
    }
    // getResourceName turns the integer ID into its resource name, which the NullPointerException
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
