/*
 * Holds typed references to the views of the layout_debit_note_item layout, whose root is a
 * CardView. inflate creates the tree and passes the root to bind. bind finds the nested views one
 * id at a time and creates the binding only once every lookup has returned a view. The first id
 * whose lookup fails is turned into its resource name and thrown in a NullPointerException, so
 * callers get either a complete binding or none. cvCardType is not looked up: it is the root view
 * itself, so it and getRoot return the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutDebitNoteItemBinding implements ViewBinding {
  /**
   * This is the same object as cvCardType, since both come from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clytBgCard;

  @NonNull
  public final CardView cvAmountInfo;

  @NonNull
  public final CardView cvCardType;

  /**
   * Typed as a plain View, so a view of any class carrying the div id satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRepaymentStatusType;

  @NonNull
  public final LinearLayout llytBtns;

  @NonNull
  public final LinearLayout llytInfo;

  @NonNull
  public final TextView tvAuditing;

  @NonNull
  public final TextView tvConsumeId;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvFlowAmount;

  @NonNull
  public final TextView tvLatestRepaymentDate;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPaymentHistory;

  @NonNull
  public final TextView tvRepairedAmount;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvUnpaidAmount;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPhone;

  private LayoutDebitNoteItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clytBgCard, @NonNull CardView cvAmountInfo,
      @NonNull CardView cvCardType, @NonNull View div, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRepaymentStatusType, @NonNull LinearLayout llytBtns,
      @NonNull LinearLayout llytInfo, @NonNull TextView tvAuditing, @NonNull TextView tvConsumeId,
      @NonNull TextView tvConsumeTime, @NonNull TextView tvFlowAmount,
      @NonNull TextView tvLatestRepaymentDate, @NonNull TextView tvOperator,
      @NonNull TextView tvPaymentHistory, @NonNull TextView tvRepairedAmount,
      @NonNull TextView tvRepayment, @NonNull TextView tvUnpaidAmount,
      @NonNull TextView tvVipName, @NonNull TextView tvVipPhone) {
    this.rootView = rootView;
    this.clytBgCard = clytBgCard;
    this.cvAmountInfo = cvAmountInfo;
    this.cvCardType = cvCardType;
    this.div = div;
    this.ivIcon = ivIcon;
    this.ivRepaymentStatusType = ivRepaymentStatusType;
    this.llytBtns = llytBtns;
    this.llytInfo = llytInfo;
    this.tvAuditing = tvAuditing;
    this.tvConsumeId = tvConsumeId;
    this.tvConsumeTime = tvConsumeTime;
    this.tvFlowAmount = tvFlowAmount;
    this.tvLatestRepaymentDate = tvLatestRepaymentDate;
    this.tvOperator = tvOperator;
    this.tvPaymentHistory = tvPaymentHistory;
    this.tvRepairedAmount = tvRepairedAmount;
    this.tvRepayment = tvRepayment;
    this.tvUnpaidAmount = tvUnpaidAmount;
    this.tvVipName = tvVipName;
    this.tvVipPhone = tvVipPhone;
  }

  /**
   * Returns the CardView root, which is identical to cvCardType.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebitNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebitNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout params. Attaching is done
    // separately below, so setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_debit_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebitNoteItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_icon is absent, id
    // is left at R.id.iv_icon, the message names it, and none of the later ids are checked.
    missingId: {
      id = R.id.clyt_bg_card;
      ConstraintLayout clytBgCard = ViewBindings.findChildViewById(rootView, id);
      if (clytBgCard == null) {
        break missingId;
      }

      id = R.id.cv_amount_info;
      CardView cvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvAmountInfo == null) {
        break missingId;
      }

      // The root itself serves as cvCardType, so no lookup is done. A root that is not a CardView
      // throws a ClassCastException here, but only after clyt_bg_card and cv_amount_info have been
      // found.
      CardView cvCardType = (CardView) rootView;

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_repayment_status_type;
      ImageView ivRepaymentStatusType = ViewBindings.findChildViewById(rootView, id);
      if (ivRepaymentStatusType == null) {
        break missingId;
      }

      id = R.id.llyt_btns;
      LinearLayout llytBtns = ViewBindings.findChildViewById(rootView, id);
      if (llytBtns == null) {
        break missingId;
      }

      id = R.id.llyt_info;
      LinearLayout llytInfo = ViewBindings.findChildViewById(rootView, id);
      if (llytInfo == null) {
        break missingId;
      }

      id = R.id.tv_auditing;
      TextView tvAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tv_consume_id;
      TextView tvConsumeId = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeId == null) {
        break missingId;
      }

      id = R.id.tv_consume_time;
      TextView tvConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_flow_amount;
      TextView tvFlowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowAmount == null) {
        break missingId;
      }

      id = R.id.tv_latest_repayment_date;
      TextView tvLatestRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestRepaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_payment_history;
      TextView tvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.tv_repaired_amount;
      TextView tvRepairedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairedAmount == null) {
        break missingId;
      }

      id = R.id.tv_repayment;
      TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_amount;
      TextView tvUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_phone;
      TextView tvVipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPhone == null) {
        break missingId;
      }

      // By this point every lookup has succeeded and the root cast has already passed for
      // cvCardType, so this cast cannot fail. The argument order must match the constructor's
      // parameter list exactly: many arguments share the TextView type, so a swap would still
      // compile and bind the wrong views.
      return new LayoutDebitNoteItemBinding((CardView) rootView, clytBgCard, cvAmountInfo,
          cvCardType, div, ivIcon, ivRepaymentStatusType, llytBtns, llytInfo, tvAuditing,
          tvConsumeId, tvConsumeTime, tvFlowAmount, tvLatestRepaymentDate, tvOperator,
          tvPaymentHistory, tvRepairedAmount, tvRepayment, tvUnpaidAmount, tvVipName, tvVipPhone);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its package-qualified
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
