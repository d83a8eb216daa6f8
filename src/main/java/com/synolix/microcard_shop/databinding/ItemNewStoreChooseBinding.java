/*
 * Wraps the item_new_store_choose layout in a holder of typed view references. The two-argument
 * inflate reads the layout and passes the resulting tree to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves each required child by its ID and fails fast if one is
 * absent, so a returned holder has every final field set.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemNewStoreChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePhone;

  private ItemNewStoreChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvStoreName,
      @NonNull TextView tvStorePhone) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStoreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets the parent supply layout parameters without
    // the inflater attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_new_store_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStoreChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the code after the block report the right view
      // when a break happens.
      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_phone;
      TextView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      return new ItemNewStoreChooseBinding((ConstraintLayout) rootView, clBg, tvStoreName,
          tvStorePhone);
    }
    // getResourceName gives the full name, e.g.
    // "com.synolix.microcard_shop:id/tv_store_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
