/*
 * Binds the dialog_common tree to typed fields: a LinearLayout root with ten required children.
 * These are TextViews, an EditText, ImageViews, LinearLayouts and one AppCompat
 * LinearLayoutCompat. The inflate methods build the tree and hand it to bind, which can also wrap
 * an existing tree. bind resolves the children in a fixed order and throws with the first missing
 * child's resource name, so a returned binding never has an unset field. No field aliases the
 * root; it is exposed only through getRoot.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the child with this ID must be that class or a
   * subclass, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayoutCompat llcMultiBtn;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is made by bind after all ten lookups succeed.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText edtInput, @NonNull ImageView ivCancel,
      @NonNull ImageView ivContent, @NonNull LinearLayout llInput,
      @NonNull LinearLayoutCompat llcMultiBtn, @NonNull LinearLayout llytBtn,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.edtInput = edtInput;
    this.ivCancel = ivCancel;
    this.ivContent = ivContent;
    this.llInput = llInput;
    this.llcMultiBtn = llcMultiBtn;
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
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. The addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves id holding the ID whose lookup just returned null. For example, if iv_cancel
    // is missing, id is R.id.iv_cancel and iv_content onward are skipped.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      // The assignment casts the found view to LinearLayoutCompat, so a plain LinearLayout with
      // this ID throws ClassCastException instead of reaching the missing-view path.
      id = R.id.llc_multi_btn;
      LinearLayoutCompat llcMultiBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcMultiBtn == null) {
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

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new DialogCommonBinding((LinearLayout) rootView, btnLeft, btnRight, edtInput, ivCancel,
          ivContent, llInput, llcMultiBtn, llytBtn, tvContent, tvTitle);
    }
    // Resolves the failing numeric ID to its package:type/entry name, so the NullPointerException
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
