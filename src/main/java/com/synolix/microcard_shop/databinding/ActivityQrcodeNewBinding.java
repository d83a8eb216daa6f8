/*
 * View binding for the newer QR code layout, holding a CommonTitle, three ImageViews and two
 * TextViews under a LinearLayout root. inflate builds activity_qrcode_new without attaching it,
 * adds it to the parent on request, and then calls bind. bind looks up each view by id in a fixed
 * order and throws a NullPointerException naming the first missing id, so the returned binding
 * always has every field non-null.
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

public final class ActivityQrcodeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewQRCode;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textViewCard;

  private ActivityQrcodeNewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull ImageView imageView,
      @NonNull ImageView imageViewQRCode, @NonNull ImageView ivQrcode, @NonNull TextView text1,
      @NonNull TextView textViewCard) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.imageView = imageView;
    this.imageViewQRCode = imageViewQRCode;
    this.ivQrcode = ivQrcode;
    this.text1 = text1;
    this.textViewCard = textViewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the layout root is what gets bound, and attaching is done
    // by hand with a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_qrcode_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeNewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the view that failed. Lookups
    // run from common_title through textViewCard.
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // imageView, imageViewQRCode and iv_qrcode are three separate ids, each of which must be
      // present.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewQRCode;
      ImageView imageViewQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQRCode == null) {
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

      id = R.id.textViewCard;
      TextView textViewCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCard == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and rootView must be a LinearLayout for the
      // cast.
      return new ActivityQrcodeNewBinding((LinearLayout) rootView, commonTitle, imageView,
          imageViewQRCode, ivQrcode, text1, textViewCard);
    }
    // For example, if textViewCard is the only missing view, the first five lookups pass and the
    // message ends in ":id/textViewCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
