/*
 * Gives typed access to the seven child views of the dialog_time_limit_deduct layout: a CheckBox,
 * a plain EditText, a RelativeLayout and four TextViews. inflate builds the tree and passes it to
 * bind. bind resolves each child in a fixed order and constructs the binding only when every one
 * is found.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogTimeLimitDeductBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSendSms;

  /**
   * A plain EditText here, unlike the CleanableEditText money field bound for dialog_time_limit,
   * so code sharing logic between the two dialogs sees different types.
   */
  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final RelativeLayout rlytMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; only bind reaches it, after each of the seven lookups has returned a non-null view.
   */
  private DialogTimeLimitDeductBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSendSms,
      @NonNull EditText edtMoney, @NonNull RelativeLayout rlytMoney, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cbSendSms = cbSendSms;
    this.edtMoney = edtMoney;
    this.rlytMoney = rlytMoney;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLimitDeductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLimitDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView runs separately, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_limit_deduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLimitDeductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id moves ahead of each lookup. If only tv_submit is absent, the first four lookups succeed,
    // the break leaves id at R.id.tv_submit, and the message ends with package:id/tv_submit.
    missingId: {
      id = R.id.cb_send_sms;
      CheckBox cbSendSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSendSms == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.rlyt_money;
      RelativeLayout rlytMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlytMoney == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new DialogTimeLimitDeductBinding((LinearLayout) rootView, cbSendSms, edtMoney,
          rlytMoney, tvCancel, tvSubmit, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
