/*
 * Binds the item_recharge_meal layout, a LinearLayout root with a single text view. Because there
 * is only one lookup, bind needs no labelled block: it either returns the binding or throws at
 * once.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemRechargeMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemRechargeMealBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only. addView does the attaching, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMealBinding bind(@NonNull View rootView) {
    // Searches under rootView for R.id.tv; a null result means the layout has no such view.
    TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
    if (tv == null) {
      // The message carries the resource name of R.id.tv, ending in id/tv.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv)));
    }

    // Throws ClassCastException if the passed view is not a LinearLayout.
    return new ItemRechargeMealBinding((LinearLayout) rootView, tv);
  }
}
