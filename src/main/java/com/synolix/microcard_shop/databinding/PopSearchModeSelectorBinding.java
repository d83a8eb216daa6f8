/*
 * Holds direct references to the views of pop_search_mode_selector: two option rows, each with a
 * check icon, a title and a subtitle, plus a divider between them. inflate creates the layout and
 * hands its root to bind. bind looks up every required child by id and either builds the object or
 * throws NullPointerException naming the first id not found. Only bind calls the private
 * constructor, after all lookups have succeeded. No state changes after construction, and there is
 * no rebinding cycle.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class PopSearchModeSelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout the layout's root is
   * cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout flModeAll;

  @NonNull
  public final LinearLayout flModeHandwork;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivCheckHandwork;

  @NonNull
  public final TextView tvModeAll;

  @NonNull
  public final TextView tvModeAllSub;

  @NonNull
  public final TextView tvModeHandwork;

  @NonNull
  public final TextView tvModeHandworkSub;

  /**
   * Private, so an instance exists only when bind has found all nine views.
   */
  private PopSearchModeSelectorBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout flModeAll, @NonNull LinearLayout flModeHandwork,
      @NonNull ImageView ivCheckAll, @NonNull ImageView ivCheckHandwork,
      @NonNull TextView tvModeAll, @NonNull TextView tvModeAllSub, @NonNull TextView tvModeHandwork,
      @NonNull TextView tvModeHandworkSub) {
    this.rootView = rootView;
    this.divider = divider;
    this.flModeAll = flModeAll;
    this.flModeHandwork = flModeHandwork;
    this.ivCheckAll = ivCheckAll;
    this.ivCheckHandwork = ivCheckHandwork;
    this.tvModeAll = tvModeAll;
    this.tvModeAllSub = tvModeAllSub;
    this.tvModeHandwork = tvModeHandwork;
    this.tvModeHandworkSub = tvModeHandworkSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchModeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to let LayoutInflater build layout params from it, but attaching is
    // always left false. The addView below then attaches only when asked. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_search_mode_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, so lookups stay inside this layout even after
    // it is attached.
    return bind(root);
  }

  @NonNull
  public static PopSearchModeSelectorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name whichever lookup failed.
    int id;
    // Any lookup that returns null breaks out of this block to the throw, and the return inside is
    // reached only when all nine succeed. Example: if divider is found but fl_mode_all is not, id
    // still holds R.id.fl_mode_all at the break, and that name is reported.
    missingId: {
      id = R.id.divider;
      // Searches rootView's children and their descendants for the id, and returns null if none
      // matches.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_mode_all;
      LinearLayout flModeAll = ViewBindings.findChildViewById(rootView, id);
      if (flModeAll == null) {
        break missingId;
      }

      id = R.id.fl_mode_handwork;
      LinearLayout flModeHandwork = ViewBindings.findChildViewById(rootView, id);
      if (flModeHandwork == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_check_handwork;
      ImageView ivCheckHandwork = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckHandwork == null) {
        break missingId;
      }

      id = R.id.tv_mode_all;
      TextView tvModeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAll == null) {
        break missingId;
      }

      id = R.id.tv_mode_all_sub;
      TextView tvModeAllSub = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAllSub == null) {
        break missingId;
      }

      id = R.id.tv_mode_handwork;
      TextView tvModeHandwork = ViewBindings.findChildViewById(rootView, id);
      if (tvModeHandwork == null) {
        break missingId;
      }

      id = R.id.tv_mode_handwork_sub;
      TextView tvModeHandworkSub = ViewBindings.findChildViewById(rootView, id);
      if (tvModeHandworkSub == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new PopSearchModeSelectorBinding((LinearLayout) rootView, divider, flModeAll,
          flModeHandwork, ivCheckAll, ivCheckHandwork, tvModeAll, tvModeAllSub, tvModeHandwork,
          tvModeHandworkSub);
    }
    // getResourceName gives the id's full resource name, so the message shows which view is
    // absent, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
