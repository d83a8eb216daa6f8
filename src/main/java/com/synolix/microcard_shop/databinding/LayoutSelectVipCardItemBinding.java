/*
 * Binds the layout_select_vip_card_item layout: a FrameLayout root with a checkbox, a main
 * LinearLayout, an overlay view and two text views. inflate creates the tree and passes its root
 * to bind. bind resolves the five children by id in a fixed order and either returns them all in
 * one binding or throws naming the first missing id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutSelectVipCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * Typed as plain View, so the lookup for overlay_mask accepts a view of any class under that id.
   */
  @NonNull
  public final View overlayMask;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCardName;

  private LayoutSelectVipCardItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llytMain, @NonNull View overlayMask, @NonNull TextView tvCardAmount,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.cb = cb;
    this.llytMain = llytMain;
    this.overlayMask = overlayMask;
    this.tvCardAmount = tvCardAmount;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectVipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectVipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, not the parent, because attach is false here; attaching
    // happens through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_vip_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectVipCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being searched for. If
    // overlay_mask is absent, cb and llyt_main are found, and the exception names overlay_mask
    // rather than a later id.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.llyt_main;
      LinearLayout llytMain = ViewBindings.findChildViewById(rootView, id);
      if (llytMain == null) {
        break missingId;
      }

      id = R.id.overlay_mask;
      View overlayMask = ViewBindings.findChildViewById(rootView, id);
      if (overlayMask == null) {
        break missingId;
      }

      id = R.id.tv_card_amount;
      TextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after all lookups
      // succeed.
      return new LayoutSelectVipCardItemBinding((FrameLayout) rootView, cb, llytMain, overlayMask,
          tvCardAmount, tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
