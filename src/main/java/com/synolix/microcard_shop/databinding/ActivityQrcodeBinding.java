/*
 * View binding for the QR code layout, holding a CommonTitle, one ImageView and two TextViews
 * under a LinearLayout root. inflate builds activity_qrcode without attaching it, adds it to the
 * parent on request, and then calls bind. bind finds each view by id in declaration order and
 * throws a NullPointerException naming the first id that is missing.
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
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ActivityQrcodeBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle commonTitle,
      @NonNull ImageView ivQrcode, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivQrcode = ivQrcode;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the layout root is returned, and attaching is done by hand
    // with a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the failed view. For example, if
    // text1 is absent, common_title and iv_qrcode succeed and id ends as R.id.text1.
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and rootView must be a LinearLayout for the
      // cast.
      return new ActivityQrcodeBinding((LinearLayout) rootView, commonTitle, ivQrcode, text1, text2);
    }
    // The message carries the "package:id/entry" name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
