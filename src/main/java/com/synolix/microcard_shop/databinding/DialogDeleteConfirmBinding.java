/*
 * Holds typed references to the views of the dialog_delete_confirm layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated view to bind directly. bind looks up eight child views by id in a fixed order
 * and builds the binding only when every one is found. The first absent id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;

public final class DialogDeleteConfirmBinding implements ViewBinding {
  /**
   * The layout's outer view, which getRoot returns; bind casts the root to LinearLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbSendSms;

  @NonNull
  public final CleanableEditText etPassword;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llDialogPassword;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private DialogDeleteConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cbSendSms, @NonNull CleanableEditText etPassword,
      @NonNull ImageView ivTips, @NonNull LinearLayout llDialogPassword,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbSendSms = cbSendSms;
    this.etPassword = etPassword;
    this.ivTips = ivTips;
    this.llDialogPassword = llDialogPassword;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, so the parent only supplies layout
    // params. With true, inflate would return the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is added as the parent's
      // last child before the lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Falling past the block therefore always means a view was missing, and reaching the
    // return inside it means all eight were found.
    missingId: {
      id = R.id.btn_cancel;
      // Searches the descendants of rootView for the id; a null result means the inflated layout
      // has no view with it.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_send_sms;
      CheckBox cbSendSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSendSms == null) {
        break missingId;
      }

      id = R.id.et_password;
      CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_dialog_password;
      LinearLayout llDialogPassword = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPassword == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor only stores references, so every field points at a live view inside
      // rootView.
      return new DialogDeleteConfirmBinding((LinearLayout) rootView, btnCancel, btnOk, cbSendSms,
          etPassword, ivTips, llDialogPassword, tvContent, tvName);
    }
    // Turns the failing id into its resource name for the message. For example, if btn_cancel is
    // found but btn_ok is not, the exception names the btn_ok entry, and the later six ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
