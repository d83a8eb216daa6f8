/*
 * Gives typed access to the dialog_wx_send_confirm layout's five child views: four TextViews and
 * an ImageView. inflate builds the tree and passes it to bind. bind looks up each child by id in
 * order and builds the binding only when all five exist. The LinearLayout root is private and
 * reached through getRoot.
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

public final class DialogWxSendConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContentSummary;

  @NonNull
  public final TextView tvSendCount;

  /**
   * Private, so instances come only from bind, which first checks each of the five views for null.
   */
  private DialogWxSendConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull TextView tvContentSummary, @NonNull TextView tvSendCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvContentSummary = tvContentSummary;
    this.tvSendCount = tvSendCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_send_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxSendConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id changes before each lookup. If iv_close is absent, the two text view lookups before it
    // succeed, the break leaves id at R.id.iv_close, and the message ends with
    // package:id/iv_close.
    missingId:
      {
        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
          break missingId;
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.tv_content_summary;
        TextView tvContentSummary = ViewBindings.findChildViewById(rootView, id);
        if (tvContentSummary == null) {
          break missingId;
        }

        id = R.id.tv_send_count;
        TextView tvSendCount = ViewBindings.findChildViewById(rootView, id);
        if (tvSendCount == null) {
          break missingId;
        }

        // The cast assumes a LinearLayout root; another root type throws ClassCastException.
        return new DialogWxSendConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm,
            ivClose, tvContentSummary, tvSendCount
        );
      }
    // Reached only by a break, because the labelled block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
