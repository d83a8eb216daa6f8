/*
 * Inflates navigation_tab_layout and binds its RelativeLayout root with five children: a
 * LinearLayout, two TextViews, a plain View and an HTNumImageView. bind fetches them in a fixed
 * order and constructs the binding only when all are present. The first absent child aborts the
 * process with a NullPointerException that names its resource ID.
 */
package com.app.common.databinding;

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

import com.app.common.R;
import com.app.common.widget.numimage.HTNumImageView;

public final class NavigationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final TextView msgPointTv;

  @NonNull
  public final View redPoint;

  @NonNull
  public final HTNumImageView tabIconIv;

  @NonNull
  public final TextView tabTextTv;

  private NavigationTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTabContent, @NonNull TextView msgPointTv, @NonNull View redPoint,
      @NonNull HTNumImageView tabIconIv, @NonNull TextView tabTextTv) {
    this.rootView = rootView;
    this.llTabContent = llTabContent;
    this.msgPointTv = msgPointTv;
    this.redPoint = redPoint;
    this.tabIconIv = tabIconIv;
    this.tabTextTv = tabTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is passed false, root is the layout's own root, not parent. Attaching
    // is left to addView below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_tab_content;
      LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.msg_point_tv;
      TextView msgPointTv = ViewBindings.findChildViewById(rootView, id);
      if (msgPointTv == null) {
        break missingId;
      }

      id = R.id.red_point;
      // Typed as plain View, so any kind of widget carrying this ID is accepted.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_icon_iv;
      // Assigning the lookup result to HTNumImageView means a view of another type with this ID
      // throws ClassCastException here instead of breaking out.
      HTNumImageView tabIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = R.id.tab_text_tv;
      TextView tabTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTextTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NavigationTabLayoutBinding((RelativeLayout) rootView, llTabContent, msgPointTv,
          redPoint, tabIconIv, tabTextTv);
    }
    // id is whatever lookup broke out. If ll_tab_content and msg_point_tv are found but red_point
    // is not, red_point is named and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
