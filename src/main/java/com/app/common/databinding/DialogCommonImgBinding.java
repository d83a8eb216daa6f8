/*
 * Turns the dialog_common_img layout into a view tree and holds typed references to six of its
 * children next to the root LinearLayout. Both inflate overloads end in bind, and the constructor
 * is private, so every instance comes from bind. As a result, an instance always holds non-null
 * references to all six views. If any view is absent, bind fails with a NullPointerException that
 * names the first missing ID.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;
import com.app.common.widget.RoundImageView;

public final class DialogCommonImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonImgBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RoundImageView ivContent, @NonNull LinearLayout llytBtn,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivContent = ivContent;
    this.llytBtn = llytBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so it returns the layout's own root rather
    // than the parent. The parent here only supplies layout params, and the root is added by hand
    // below. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.llyt_btn;
      LinearLayout llytBtn = ViewBindings.findChildViewById(rootView, id);
      if (llytBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException.
      return new DialogCommonImgBinding((LinearLayout) rootView, btnLeft, btnRight, ivContent,
          llytBtn, tvContent, tvTitle);
    }
    // Only reached through a break, with id still holding the lookup that failed. For example, if
    // btn_left is found but btn_right is not, id is R.id.btn_right and the message carries its
    // full resource name, such as package:id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
