/*
 * Binds the views of the container_layout tree to typed fields. The inflate methods build the tree
 * and hand it to bind. bind can also be used on a tree that already exists; it resolves each child
 * by ID and throws with the missing view's name if any is absent. A binding that is returned
 * therefore has every field set.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class ContainerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlContainer, since bind uses the cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llytAddView;

  @NonNull
  public final LinearLayout llytNavigation;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlytAdd;

  @NonNull
  public final View viewCommonHorizontalLine;

  @NonNull
  public final View viewEmptyLine;

  private ContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llytAddView, @NonNull LinearLayout llytNavigation,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlytAdd,
      @NonNull View viewCommonHorizontalLine, @NonNull View viewEmptyLine) {
    this.rootView = rootView;
    this.llytAddView = llytAddView;
    this.llytNavigation = llytNavigation;
    this.rlContainer = rlContainer;
    this.rlytAdd = rlytAdd;
    this.viewCommonHorizontalLine = viewCommonHorizontalLine;
    this.viewEmptyLine = viewEmptyLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is left detached and gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching.
    // Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first child
    // that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.llyt_add_view;
      LinearLayout llytAddView = ViewBindings.findChildViewById(rootView, id);
      if (llytAddView == null) {
        break missingId;
      }

      id = R.id.llyt_navigation;
      LinearLayout llytNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llytNavigation == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the root must be a RelativeLayout or this
      // line throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rlyt_add;
      RelativeLayout rlytAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlytAdd == null) {
        break missingId;
      }

      id = R.id.view_common_horizontal_line;
      View viewCommonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.view_empty_line;
      View viewEmptyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLine == null) {
        break missingId;
      }

      return new ContainerLayoutBinding((RelativeLayout) rootView, llytAddView, llytNavigation,
          rlContainer, rlytAdd, viewCommonHorizontalLine, viewEmptyLine);
    }
    // Turns the failing ID into its resource name, so the exception message identifies the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
