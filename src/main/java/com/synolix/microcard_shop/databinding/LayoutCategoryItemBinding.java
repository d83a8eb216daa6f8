/*
 * View binding for the category item layout: a root LinearLayout with a CardView, a category icon,
 * a tips image and a name text view. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the four required views by id and throws NullPointerException naming the
 * first one it cannot find.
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

public final class LayoutCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private; bind calls this only once all four views have been found.
   */
  private LayoutCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCategory, @NonNull ImageView ivCategoryIcon, @NonNull ImageView ivTips, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivTips = ivTips;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_category_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The lookup order is cv_category, iv_category_icon, tv_category_name, iv_tips. For example,
    // if iv_tips is absent, the first three lookups succeed, id ends as R.id.iv_tips and the block
    // breaks to the throw.
    missingId: {
      id = R.id.cv_category;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order; a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new LayoutCategoryItemBinding((LinearLayout) rootView, cvCategory, ivCategoryIcon, ivTips, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from id by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
