/*
 * Holds typed references to a card-upgrade row whose root is a ConstraintLayout. The row has a
 * nested ConstraintLayout, a check-state ImageView and a title TextView. inflate produces the row
 * detached, adds it to a parent on request and passes it to bind. bind requires all three children
 * by id and throws, naming the first one not found.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

@SuppressWarnings("unchecked")
public final class ItemCardUpgradeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytMain;

  @NonNull
  public final ImageView ivCardCheckState;

  @NonNull
  public final TextView tvCardTitle;

  private ItemCardUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytMain, @NonNull ImageView ivCardCheckState,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.clytMain = clytMain;
    this.ivCardCheckState = ivCardCheckState;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so when attachToParent is true it is attached exactly once, by
    // addView.
    View root = inflater.inflate(R.layout.item_card_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here clytMain is looked up by id below the root rather than taken from the root, so the
      // layout must contain that id beneath the root.
      id = R.id.clyt_main;
      ConstraintLayout clytMain = ViewBindings.findChildViewById(rootView, id);
      if (clytMain == null) {
        break missingId;
      }

      id = R.id.iv_card_check_state;
      ImageView ivCardCheckState = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCheckState == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type fails
      // only after the ids have been checked.
      return new ItemCardUpgradeBinding((ConstraintLayout) rootView, clytMain, ivCardCheckState,
          tvCardTitle);
    }
    // This point is reached only through a break, with id holding the first id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
