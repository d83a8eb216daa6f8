/*
 * A view binding for the about-us layout that exposes its two protocol rows. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up each required child by id and throws
 * if any is missing.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlytPrivacyProtocol;

  @NonNull
  public final RelativeLayout rlytUserProtocol;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlytPrivacyProtocol, @NonNull RelativeLayout rlytUserProtocol) {
    this.rootView = rootView;
    this.rlytPrivacyProtocol = rlytPrivacyProtocol;
    this.rlytUserProtocol = rlytUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand afterwards, so bind always
    // receives the layout root. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the failing view
    // id. That id becomes the resource name in the exception message.
    missingId: {
      id = R.id.rlyt_privacy_protocol;
      RelativeLayout rlytPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlytPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.rlyt_user_protocol;
      RelativeLayout rlytUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlytUserProtocol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout root is some other view type.
      return new ActivityAboutUsBinding((LinearLayout) rootView, rlytPrivacyProtocol,
          rlytUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
