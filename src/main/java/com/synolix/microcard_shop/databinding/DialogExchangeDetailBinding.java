/*
 * Gives typed access to the views of the dialog_exchange_detail layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds six required descendants by id in
 * a fixed order and throws on the first that is missing. Otherwise it builds an immutable holder
 * of those view references. The RecyclerView and EditText are handed over as found; this class
 * sets no adapter, listener or text on them.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so each public field
   * is non-null as annotated.
   */
  private DialogExchangeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etRemark, @NonNull ImageView ivClose, @NonNull RecyclerView rvItems,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_exchange_detail, parent, false);
    // Attaching requires a non-null parent; with attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failing id, which the code
    // after the block turns into an exception.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_balance_info;
      TextView tvBalanceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogExchangeDetailBinding((LinearLayout) rootView, btnConfirm, etRemark, ivClose,
          rvItems, tvBalanceInfo, tvTotalPoints);
    }
    // For a missing et_remark, the resource name has the form package:id/et_remark and is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
