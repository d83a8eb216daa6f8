/*
 * Holds direct references to the three child views of the pop_shopping_cart layout, a list and two
 * text views under a LinearLayout root. inflate builds the view tree and passes it to bind, which
 * looks up each id in turn and throws if any is absent. A returned instance therefore always has
 * all of its fields filled.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * The {@link ViewBinding} class for {@link R.layout#pop_shopping_cart}.
 */
public final class PopShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopList;

  @NonNull
  public final TextView tvShoppingCartClearAll;

  @NonNull
  public final TextView tvShoppingCartTopKey;

  private PopShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopList,
      @NonNull TextView tvShoppingCartClearAll, @NonNull TextView tvShoppingCartTopKey) {
    this.rootView = rootView;
    this.lvPopList = lvPopList;
    this.tvShoppingCartClearAll = tvShoppingCartClearAll;
    this.tvShoppingCartTopKey = tvShoppingCartTopKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind gets the layout's own
    // root rather than the parent; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShoppingCartBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.lv_pop_list;
      ListView lvPopList = ViewBindings.findChildViewById(rootView, id);
      if (lvPopList == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_clear_all;
      TextView tvShoppingCartClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartClearAll == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_top_key;
      TextView tvShoppingCartTopKey = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartTopKey == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PopShoppingCartBinding((LinearLayout) rootView, lvPopList, tvShoppingCartClearAll,
          tvShoppingCartTopKey);
    }
    // getResourceName returns the full package:type/entry form, so a missing list view yields a
    // name ending in id/lv_pop_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
