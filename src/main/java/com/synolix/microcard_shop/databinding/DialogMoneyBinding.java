/*
 * Gives typed access to the twenty-five named child views of the dialog_money layout, whose root
 * is a LinearLayout, using view binding. Both inflate overloads end in bind. bind looks up every
 * child by ID beneath the root and throws NullPointerException naming the first ID it cannot find;
 * only after that is the immutable holder built. Unlike DialogMemberPasswordBinding, there is no
 * public field for the root, so callers reach it only through getRoot. Two inputs are typed as
 * CleanableEditText, and nothing here configures any of the views.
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
import com.synolix.microcard_shop.widget.CleanableEditText;

/**
 * Final with a private constructor, so instances exist only after bind has found all twenty-five
 * children.
 */
@SuppressWarnings({"unchecked", "deprecation", "ConstantConditions"})
public final class DialogMoneyBinding implements ViewBinding {
  // Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHasDiscount;

  @NonNull
  public final CheckBox cbSendSms;

  // Typed as CleanableEditText, so the view under edt_give_amout must be that class or a subclass,
  // or bind fails with ClassCastException.
  @NonNull
  public final CleanableEditText edtGiveAmout;

  @NonNull
  public final CleanableEditText edtMoney;

  @NonNull
  public final EditText edtMoneyDiscount;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llytEdit;

  @NonNull
  public final LinearLayout llytOtherDiscount;

  // Bound as found; no adapter or layout manager is set on it here, and the same holds for rvTag.
  @NonNull
  public final RecyclerView recyclerViewRemark;

  @NonNull
  public final RelativeLayout rlytGiveAmout;

  @NonNull
  public final RelativeLayout rlytHint;

  @NonNull
  public final RelativeLayout rlytMoney;

  @NonNull
  public final RelativeLayout rlytRemark;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllMoneyHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGiveAmout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  // Stores each argument unchanged. The argument order must match the call at the end of bind:
  // many neighbouring parameters share a type, so a swap would still compile.
  private DialogMoneyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHasDiscount,
      @NonNull CheckBox cbSendSms, @NonNull CleanableEditText edtGiveAmout,
      @NonNull CleanableEditText edtMoney, @NonNull EditText edtMoneyDiscount,
      @NonNull EditText edtRemark, @NonNull LinearLayout llytEdit,
      @NonNull LinearLayout llytOtherDiscount, @NonNull RecyclerView recyclerViewRemark,
      @NonNull RelativeLayout rlytGiveAmout, @NonNull RelativeLayout rlytHint,
      @NonNull RelativeLayout rlytMoney, @NonNull RelativeLayout rlytRemark,
      @NonNull RecyclerView rvTag, @NonNull TextView tvAllMoney, @NonNull TextView tvAllMoneyHint,
      @NonNull TextView tvCancel, @NonNull TextView tvGiveAmout, @NonNull TextView tvMoney,
      @NonNull TextView tvRemark, @NonNull TextView tvSecondUnit, @NonNull TextView tvSubmit,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cbHasDiscount = cbHasDiscount;
    this.cbSendSms = cbSendSms;
    this.edtGiveAmout = edtGiveAmout;
    this.edtMoney = edtMoney;
    this.edtMoneyDiscount = edtMoneyDiscount;
    this.edtRemark = edtRemark;
    this.llytEdit = llytEdit;
    this.llytOtherDiscount = llytOtherDiscount;
    this.recyclerViewRemark = recyclerViewRemark;
    this.rlytGiveAmout = rlytGiveAmout;
    this.rlytHint = rlytHint;
    this.rlytMoney = rlytMoney;
    this.rlytRemark = rlytRemark;
    this.rvTag = rvTag;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyHint = tvAllMoneyHint;
    this.tvCancel = tvCancel;
    this.tvGiveAmout = tvGiveAmout;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; when
    // attachToParent is true the root is added to parent explicitly, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field-name order. When both cb_send_sms and tv_unit are absent, id is left at
    // R.id.cb_send_sms, and only that name appears in the message.
    missingId: {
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

      id = R.id.edt_give_amout;
      // findChildViewById's generic result is cast on assignment, so a view of another class under
      // this ID throws ClassCastException rather than reaching the null check.
      CleanableEditText edtGiveAmout = ViewBindings.findChildViewById(rootView, id);
      if (edtGiveAmout == null) {
        break missingId;
      }

      id = R.id.edt_money;
      CleanableEditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_money_discount;
      EditText edtMoneyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtMoneyDiscount == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.llyt_edit;
      LinearLayout llytEdit = ViewBindings.findChildViewById(rootView, id);
      if (llytEdit == null) {
        break missingId;
      }

      id = R.id.llyt_other_discount;
      LinearLayout llytOtherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llytOtherDiscount == null) {
        break missingId;
      }

      id = R.id.recycler_view_remark;
      RecyclerView recyclerViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRemark == null) {
        break missingId;
      }

      id = R.id.rlyt_give_amout;
      RelativeLayout rlytGiveAmout = ViewBindings.findChildViewById(rootView, id);
      if (rlytGiveAmout == null) {
        break missingId;
      }

      id = R.id.rlyt_hint;
      RelativeLayout rlytHint = ViewBindings.findChildViewById(rootView, id);
      if (rlytHint == null) {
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

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_give_amout;
      TextView tvGiveAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAmout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      // The root is cast to LinearLayout only here, after all lookups; a root of a different type
      // throws ClassCastException.
      return new DialogMoneyBinding((LinearLayout) rootView, cbHasDiscount, cbSendSms,
          edtGiveAmout, edtMoney, edtMoneyDiscount, edtRemark, llytEdit, llytOtherDiscount,
          recyclerViewRemark, rlytGiveAmout, rlytHint, rlytMoney, rlytRemark, rvTag, tvAllMoney,
          tvAllMoneyHint, tvCancel, tvGiveAmout, tvMoney, tvRemark, tvSecondUnit, tvSubmit, tvTag,
          tvTitle, tvUnit);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time, so no field of a holder that bind returns is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
