/*
 * Binds a bottom bar of three tabs, each a RelativeLayout holding an ImageView and a TextView,
 * under a LinearLayout root. inflate hands the new view to bind. bind resolves all nine children
 * by id in a fixed order (images, then containers, then labels). It either returns a binding
 * holding them or throws NullPointerException naming the first absent id. The private constructor
 * sets the final fields once, so a binding keeps referring to the views it was built from.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final RelativeLayout llMe;

  @NonNull
  public final RelativeLayout llPromotion;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvPromotion;

  private LayoutBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMe, @NonNull ImageView ivPromotion, @NonNull RelativeLayout llHome,
      @NonNull RelativeLayout llMe, @NonNull RelativeLayout llPromotion, @NonNull TextView tvHome,
      @NonNull TextView tvMe, @NonNull TextView tvPromotion) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivPromotion = ivPromotion;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llPromotion = llPromotion;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, letting parent set layout params, and
    // then adds the view by hand. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its check so the error path below knows which view was
    // missing. For example, if ll_me is absent, the three image lookups and ll_home succeed, and
    // the break leaves id equal to R.id.ll_me.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      // Containers are found by id, so the tab containers need not be direct children of the root.
      id = R.id.ll_home;
      RelativeLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_me;
      RelativeLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      RelativeLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      return new LayoutBottomBinding((LinearLayout) rootView, ivHome, ivMe, ivPromotion, llHome,
          llMe, llPromotion, tvHome, tvMe, tvPromotion);
    }
    // getResourceName gives the package:type/entry form, which is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
