/*
 * Binds the activity_search_discount_vip layout. inflate creates the tree and passes the root to
 * bind, which requires a CommonTitle with ID common_title and a FrameLayout with ID framelayout
 * beneath it. If either lookup returns null, bind throws a NullPointerException carrying the
 * resource name of that ID rather than returning a partial object.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivitySearchDiscountVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final FrameLayout framelayout;

  private ActivitySearchDiscountVipBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDiscountVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDiscountVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // explicit addView below then does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_discount_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDiscountVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the root itself must be a
      // LinearLayout or the cast throws.
      return new ActivitySearchDiscountVipBinding((LinearLayout) rootView, commonTitle, framelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
