/*
 * Holds typed references to a card row. The row has a LinearLayout root, reused as clytMain, an
 * EditText for the deduction amount, a radio ImageView and three TextViews for balance, card name
 * and validity. inflate builds the row detached and adds it to a parent when asked before calling
 * bind. bind finds the five children by id in a fixed order and returns an instance only when all
 * of them exist; otherwise it throws, naming the first absent id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

@SuppressWarnings("unchecked")
public final class ItemCardDiamondBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clytMain;

  @NonNull
  public final EditText etDeductAmount;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvValidTime;

  private ItemCardDiamondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clytMain,
      @NonNull EditText etDeductAmount, @NonNull ImageView ivRadio, @NonNull TextView tvBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.clytMain = clytMain;
    this.etDeductAmount = etDeductAmount;
    this.ivRadio = ivRadio;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row rather than the parent; attaching happens only
    // through addView.
    View root = inflater.inflate(R.layout.item_card_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDiamondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clytMain is the root itself, so it needs no lookup and no null check.
      LinearLayout clytMain = (LinearLayout) rootView;

      // Each lookup first overwrites id, so the break path can report which view was absent. For
      // example, a row that lacks only tv_card_name passes the first two checks and the message
      // names tv_card_name.
      id = R.id.et_deduct_amount;
      EditText etDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDeductAmount == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Every argument has either passed a null check or is the root, which the @NonNull fields
      // depend on.
      return new ItemCardDiamondBinding((LinearLayout) rootView, clytMain, etDeductAmount, ivRadio,
          tvBalance, tvCardName, tvValidTime);
    }
    // getResourceName resolves the numeric id into a package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
