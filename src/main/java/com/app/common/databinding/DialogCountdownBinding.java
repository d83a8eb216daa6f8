/*
 * Inflates dialog_countdown and binds its root LinearLayout with six children: a button, a nested
 * LinearLayout, three TextViews and a plain View. bind performs the six lookups in a fixed order
 * and builds the instance only when every one returns a view. The first lookup that comes back
 * null ends the sequence and is reported by name in a NullPointerException. Both inflate overloads
 * finish in bind, so there is no other way to get an instance.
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

public final class DialogCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHLine;

  private DialogCountdownBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llytBtn, @NonNull TextView tvCode, @NonNull TextView tvCountdown,
      @NonNull TextView tvTitle, @NonNull View viewHLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llytBtn = llytBtn;
    this.tvCode = tvCode;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
    this.viewHLine = viewHLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so inflate gets back the
    // layout's root. Attachment is done separately with addView, which fails when parent is null.
    View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llyt_btn;
      LinearLayout llytBtn = ViewBindings.findChildViewById(rootView, id);
      if (llytBtn == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_h_line;
      // Declared as plain View, so a child of any widget type with this ID satisfies the lookup.
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException.
      return new DialogCountdownBinding((LinearLayout) rootView, btnOk, llytBtn, tvCode, tvCountdown,
          tvTitle, viewHLine);
    }
    // id still holds the last ID tried, which is the missing one. For example, if the first four
    // lookups succeed but tv_title returns null, the lookup of view_h_line is skipped and tv_title
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
