/*
 * Holds typed references to the views of the dialog_credit_card_select layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and hand it to bind, which resolves the
 * child ids in order and returns the binding, or throws naming the first id it could not find.
 * llytRoot is not looked up but is the root itself, so llytRoot and getRoot() return the same
 * object.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class DialogCreditCardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final View div;

  /**
   * Same object as rootView, so changing its padding, visibility or children changes the whole
   * dialog.
   */
  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRemainingPaymentAmount;

  @NonNull
  public final TextView tvTip;

  private DialogCreditCardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull View div, @NonNull LinearLayout llytRoot,
      @NonNull RecyclerView rvContent, @NonNull TextView tvRemainingPaymentAmount,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.div = div;
    this.llytRoot = llytRoot;
    this.rvContent = rvContent;
    this.tvRemainingPaymentAmount = tvRemainingPaymentAmount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and addView attaches on request, so
    // bind always receives the layout's own root; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_credit_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditCardSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // This is a cast instead of a lookup because the root fills this role. It runs before
      // rv_content is checked, so a root of another type throws ClassCastException even when later
      // ids are also absent.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_remaining_payment_amount;
      TextView tvRemainingPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPaymentAmount == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this one is camel case, so R.id.tvTip must match the
      // layout's id exactly as written.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogCreditCardSelectBinding((LinearLayout) rootView, commonTitle, div, llytRoot,
          rvContent, tvRemainingPaymentAmount, tvTip);
    }
    // The message names the first absent id in the order common_title, div, rv_content,
    // tv_remaining_payment_amount, tvTip; with both rv_content and tvTip missing it ends in
    // :id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
