/*
 * Wraps the left-menu row layout whose LinearLayout root holds four required children: two text
 * views, a RelativeLayout and a plain view. Callers either inflate the layout or pass an existing
 * view, and every path ends in bind. bind checks the children in a fixed order and either returns
 * a fully populated binding or throws, naming the first missing id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LeftMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root again: the constructor receives the same view twice, once as rootView and once
   * here.
   */
  @NonNull
  public final LinearLayout leftMenuItem;

  @NonNull
  public final TextView leftMenuTextview;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final TextView tvLeftMenuCount;

  @NonNull
  public final View vLeftMenuItemLine;

  private LeftMenuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftMenuItem,
      @NonNull TextView leftMenuTextview, @NonNull RelativeLayout rlTitleLeft,
      @NonNull TextView tvLeftMenuCount, @NonNull View vLeftMenuItemLine) {
    this.rootView = rootView;
    this.leftMenuItem = leftMenuItem;
    this.leftMenuTextview = leftMenuTextview;
    this.rlTitleLeft = rlTitleLeft;
    this.tvLeftMenuCount = tvLeftMenuCount;
    this.vLeftMenuItemLine = vLeftMenuItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. When attachment is requested, the view is added afterwards, so a null parent combined
    // with true fails at addView.
    View root = inflater.inflate(R.layout.left_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root doubles as this field, and a root of any other type fails this cast with
      // ClassCastException.
      LinearLayout leftMenuItem = (LinearLayout) rootView;

      id = R.id.left_menu_textview;
      // The target type is inferred from the variable. A view with this id but of another class
      // therefore fails with ClassCastException rather than the missing-view error below.
      TextView leftMenuTextview = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuTextview == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_menu_count;
      TextView tvLeftMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMenuCount == null) {
        break missingId;
      }

      id = R.id.v_left_menu_item_line;
      View vLeftMenuItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftMenuItemLine == null) {
        break missingId;
      }

      return new LeftMenuItemBinding((LinearLayout) rootView, leftMenuItem, leftMenuTextview,
          rlTitleLeft, tvLeftMenuCount, vLeftMenuItemLine);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if rl_title_left is absent, the message names it and the two later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
