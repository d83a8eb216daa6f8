/*
 * View binding for the card settings item layout: a root LinearLayout holding a ConstraintLayout
 * card background, a card-type image and three text views. inflate inflates the layout without
 * attaching, optionally adds it to the parent and passes the root to bind. bind resolves the five
 * required views by id, stopping at the first that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutCardSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clytBgCard;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutCardSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clytBgCard, @NonNull ImageView ivCardType, @NonNull TextView tvCardHint, @NonNull TextView tvCardTitle, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.clytBgCard = clytBgCard;
    this.ivCardType = ivCardType;
    this.tvCardHint = tvCardHint;
    this.tvCardTitle = tvCardTitle;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed to bind, not the clytBgCard container.
    return rootView;
  }

  @NonNull
  public static LayoutCardSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root instead of parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_card_settings_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSettingsItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The lookups run in the order clyt_bg_card, iv_card_type, tv_card_title, tv_card_hint,
    // tv_user_number. id is assigned before each lookup, so on a break it names the first view not
    // found. For example, with tv_card_hint missing, the loop breaks with id equal to
    // R.id.tv_card_hint and tv_user_number is never looked up.
    missingId: {
      id = R.id.clyt_bg_card;
      ConstraintLayout clytBgCard = ViewBindings.findChildViewById(rootView, id);
      if (clytBgCard == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_hint;
      TextView tvCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHint == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The constructor takes the views in alphabetical order, which differs from the lookup order
      // above. rootView must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutCardSettingsItemBinding((LinearLayout) rootView, clytBgCard, ivCardType, tvCardHint, tvCardTitle, tvUserNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the missing view's full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
