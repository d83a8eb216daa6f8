/*
 * Holds direct references to the views of the activity_pay_result layout so callers avoid repeated
 * lookups. Both inflate overloads build the tree and pass it to bind. Bind looks up twelve
 * children by ID in a fixed order and returns a binding only when every one is found. Each bind
 * call repeats the lookups, and the fields are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CommonTitle commonTitle, @NonNull ImageView ivIcon, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llValue, @NonNull TextView tvHint,
      @NonNull TextView tvNumber, @NonNull TextView tvSuccess, @NonNull TextView tvTime,
      @NonNull TextView tvValue, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.commonTitle = commonTitle;
    this.ivIcon = ivIcon;
    this.llNumber = llNumber;
    this.llTime = llTime;
    this.llValue = llValue;
    this.tvHint = tvHint;
    this.tvNumber = tvNumber;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a tree with no parent: the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout attributes resolve against it even when
   * attachToParent is false. The attach is done by hand afterwards, so a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assumes rootView is the LinearLayout root of activity_pay_result; otherwise the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. For example, if tv_hint is absent, the six earlier lookups succeed and the message
    // reports tv_hint.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      return new ActivityPayResultBinding((LinearLayout) rootView, btnConfirm, commonTitle, ivIcon,
          llNumber, llTime, llValue, tvHint, tvNumber, tvSuccess, tvTime, tvValue, tvWebsite);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
