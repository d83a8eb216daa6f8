/*
 * Gives typed access to the views of the common_title layout so callers can reach each child
 * without looking it up again. Callers get an instance from one of the two inflate methods, which
 * build the view tree and pass it to bind, or they call bind directly on a tree that already
 * exists. bind looks up each child by ID and builds the binding only when every child is found.
 * The views then stay in final fields for as long as the binding lives.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class CommonTitleBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as commonTitleLayout,
   * because bind casts the root once and passes it for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLeftTv;

  @NonNull
  public final ImageView btnRightCustom;

  @NonNull
  public final TextView btnRightCustomTv;

  @NonNull
  public final RelativeLayout commonTitleLayout;

  @NonNull
  public final RelativeLayout rlytLeft;

  @NonNull
  public final RelativeLayout rlytRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnLeftTv, @NonNull ImageView btnRightCustom,
      @NonNull TextView btnRightCustomTv, @NonNull RelativeLayout commonTitleLayout,
      @NonNull RelativeLayout rlytLeft, @NonNull RelativeLayout rlytRight, @NonNull TextView title,
      @NonNull ImageView titleImg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLeftTv = btnLeftTv;
    this.btnRightCustom = btnRightCustom;
    this.btnRightCustomTv = btnRightCustomTv;
    this.commonTitleLayout = commonTitleLayout;
    this.rlytLeft = rlytLeft;
    this.rlytRight = rlytRight;
    this.title = title;
    this.titleImg = titleImg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching is left to the
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if btn_left_tv is absent, id holds R.id.btn_left_tv, and right_custom, title and
    // the later views are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_left_tv;
      TextView btnLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftTv == null) {
        break missingId;
      }

      id = R.id.btn_right_custom;
      ImageView btnRightCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnRightCustom == null) {
        break missingId;
      }

      id = R.id.btn_right_custom_tv;
      TextView btnRightCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRightCustomTv == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, so a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      RelativeLayout commonTitleLayout = (RelativeLayout) rootView;

      id = R.id.rlyt_left;
      RelativeLayout rlytLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlytLeft == null) {
        break missingId;
      }

      id = R.id.rlyt_right;
      RelativeLayout rlytRight = ViewBindings.findChildViewById(rootView, id);
      if (rlytRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CommonTitleBinding((RelativeLayout) rootView, btnBack, btnLeftTv, btnRightCustom,
          btnRightCustomTv, commonTitleLayout, rlytLeft, rlytRight, title, titleImg, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
