/*
 * Holds typed references to the seven views of the layout_project_list_item_2 layout, including a
 * card, two images, two labels and a divider. It also offers static factories that inflate that
 * layout or bind a view already inflated from it. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin calls
 * ViewDataBinding.bind or inflateInternal with R.layout.layout_project_list_item_2 and casts the
 * result to this type. The view fields are final and set only in the protected constructor, so a
 * subclass must pass all seven there.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutProjectListItem2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemLifeProduct;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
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

  protected LayoutProjectListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemLifeProduct, View div, ImageView ivCb, ImageView ivItemLifeProduct,
      LinearLayout rightDishItem, TextView tvItemLifeProductMoney, TextView tvItemLifeProductName) {
    // _localFieldCount is forwarded to ViewDataBinding; the subclass in this document passes 0
    // since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemLifeProduct = cvItemLifeProduct;
    this.div = div;
    this.ivCb = ivCb;
    this.ivItemLifeProduct = ivItemLifeProduct;
    this.rightDishItem = rightDishItem;
    this.tvItemLifeProductMoney = tvItemLifeProductMoney;
    this.tvItemLifeProductName = tvItemLifeProductName;
  }

  public static LayoutProjectListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProjectListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProjectListItem2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding made for this layout is of this type; a different type
    // throws ClassCastException.
    return (LayoutProjectListItem2Binding)bind(bindingComponent, view, R.layout.layout_project_list_item_2);
  }

  @Deprecated
  @NonNull
  public static LayoutProjectListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout takes its layout parameters from root and is attached to it only when
    // attachToRoot is true.
    return (LayoutProjectListItem2Binding)inflateInternal(inflater, R.layout.layout_project_list_item_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutProjectListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProjectListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the row has no parent, and layout parameters on its root element
    // are not applied until it is placed in a container.
    return (LayoutProjectListItem2Binding)inflateInternal(inflater, R.layout.layout_project_list_item_2, null, false, bindingComponent);
  }
}
