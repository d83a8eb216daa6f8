/*
 * Binds the dialog_deduct layout to twenty-two typed child views under a LinearLayout root: two
 * check boxes, two edit texts, two linear layouts, a RecyclerView, five relative layouts and ten
 * text views. Both inflate overloads build the tree and pass it to bind. bind looks up every id in
 * alphabetical order and returns the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds nothing but these final
 * references, so callers read the fields directly and show getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogDeductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHasDiscount;

  @NonNull
  public final CheckBox cbSendSms;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llytDiscount;

  @NonNull
  public final LinearLayout llytDiscountInfo;

  @NonNull
  public final RecyclerView recyclerViewRemark;

  @NonNull
  public final RelativeLayout rlytAllMoney;

  @NonNull
  public final RelativeLayout rlytDiscount;

  @NonNull
  public final RelativeLayout rlytHasDiscount;

  @NonNull
  public final RelativeLayout rlytMoney;

  @NonNull
  public final RelativeLayout rlytRemark;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllMoneyHint;

  @NonNull
  public final TextView tvAllMoneyUnit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final TextView tvHasDiscountHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Ten parameters are TextViews and five are RelativeLayouts, so two same-typed arguments swapped
   * in the call from bind would still compile and bind the wrong views. That call must keep
   * exactly this order.
   */
  private DialogDeductBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHasDiscount,
      @NonNull CheckBox cbSendSms, @NonNull EditText edtMoney, @NonNull EditText edtRemark,
      @NonNull LinearLayout llytDiscount, @NonNull LinearLayout llytDiscountInfo,
      @NonNull RecyclerView recyclerViewRemark, @NonNull RelativeLayout rlytAllMoney,
      @NonNull RelativeLayout rlytDiscount, @NonNull RelativeLayout rlytHasDiscount,
      @NonNull RelativeLayout rlytMoney, @NonNull RelativeLayout rlytRemark,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllMoneyHint,
      @NonNull TextView tvAllMoneyUnit, @NonNull TextView tvCancel, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountHint, @NonNull TextView tvHasDiscountHint,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    // Each field is final and set once here, so a binding always points at the views found when
    // bind ran.
    this.rootView = rootView;
    this.cbHasDiscount = cbHasDiscount;
    this.cbSendSms = cbSendSms;
    this.edtMoney = edtMoney;
    this.edtRemark = edtRemark;
    this.llytDiscount = llytDiscount;
    this.llytDiscountInfo = llytDiscountInfo;
    this.recyclerViewRemark = recyclerViewRemark;
    this.rlytAllMoney = rlytAllMoney;
    this.rlytDiscount = rlytDiscount;
    this.rlytHasDiscount = rlytHasDiscount;
    this.rlytMoney = rlytMoney;
    this.rlytRemark = rlytRemark;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyHint = tvAllMoneyHint;
    this.tvAllMoneyUnit = tvAllMoneyUnit;
    this.tvCancel = tvCancel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountHint = tvDiscountHint;
    this.tvHasDiscountHint = tvHasDiscountHint;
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
  public static DialogDeductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_deduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null stops the chain, so with cb_send_sms and tv_unit both absent only
      // cb_send_sms is reported.
      id = R.id.cb_has_discount;
      CheckBox cbHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cbHasDiscount == null) {
        break missingId;
      }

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

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.llyt_discount;
      LinearLayout llytDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llytDiscount == null) {
        break missingId;
      }

      id = R.id.llyt_discount_info;
      LinearLayout llytDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llytDiscountInfo == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the declared type, so a view with this id of
      // another class fails with ClassCastException at this assignment, not through the missing-id
      // path.
      id = R.id.recycler_view_remark;
      RecyclerView recyclerViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRemark == null) {
        break missingId;
      }

      id = R.id.rlyt_all_money;
      RelativeLayout rlytAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlytAllMoney == null) {
        break missingId;
      }

      id = R.id.rlyt_discount;
      RelativeLayout rlytDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlytDiscount == null) {
        break missingId;
      }

      id = R.id.rlyt_has_discount;
      RelativeLayout rlytHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlytHasDiscount == null) {
        break missingId;
      }

      id = R.id.rlyt_money;
      RelativeLayout rlytMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlytMoney == null) {
        break missingId;
      }

      id = R.id.rlyt_remark;
      RelativeLayout rlytRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlytRemark == null) {
        break missingId;
      }

      // The ten TextView lookups start here; a view added to the layout is reachable through this
      // binding only with its own lookup here and a matching constructor parameter.
      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money_hint;
      TextView tvAllMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_all_money_unit;
      TextView tvAllMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_hint;
      TextView tvDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_has_discount_hint;
      TextView tvHasDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDiscountHint == null) {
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

      // The arguments follow the constructor's parameter order, which is the same as the lookup
      // order above. The rootView cast throws ClassCastException if the root is not a
      // LinearLayout, and that check comes only after all twenty-two lookups pass.
      return new DialogDeductBinding((LinearLayout) rootView, cbHasDiscount, cbSendSms, edtMoney,
          edtRemark, llytDiscount, llytDiscountInfo, recyclerViewRemark, rlytAllMoney,
          rlytDiscount, rlytHasDiscount, rlytMoney, rlytRemark, tvAllMoney, tvAllMoneyHint,
          tvAllMoneyUnit, tvCancel, tvDiscount, tvDiscountHint, tvHasDiscountHint, tvSubmit,
          tvTitle, tvUnit);
    }
    // id still holds the last value tried, the one that came back null. getResourceName turns it
    // into a package:type/entry name, so a failed tv_submit lookup gives a message ending in
    // :id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
