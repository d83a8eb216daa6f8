/*
 * Inflates or wraps the item_search_vip_card layout and keeps references to its divider view, its
 * card-name text view and its root. bind checks the two children by id in order and then builds
 * the holder. llytItemSearchVipCard and the private rootView end up as the same LinearLayout
 * object.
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

public final class ItemSearchVipCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View div;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llytItemSearchVipCard;

  @NonNull
  public final TextView tvCardName;

  private ItemSearchVipCardBinding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull LinearLayout llytItemSearchVipCard, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.div = div;
    this.llytItemSearchVipCard = llytItemSearchVipCard;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVipCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // div is checked before tv_card_name, so if both are absent the exception names div and
    // tv_card_name is never searched.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast throws ClassCastException before tv_card_name is
      // checked if the root is not a LinearLayout.
      LinearLayout llytItemSearchVipCard = (LinearLayout) rootView;

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      return new ItemSearchVipCardBinding((LinearLayout) rootView, div, llytItemSearchVipCard,
          tvCardName);
    }
    // getResourceName turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
