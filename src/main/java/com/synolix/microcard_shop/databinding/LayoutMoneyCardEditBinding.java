/*
 * Holds typed references to the views of the money card edit layout so callers reach them without
 * repeated lookups. The inflate overloads build the tree from R.layout.layout_money_card_edit,
 * attach it to a parent only when asked, and pass the root to bind. bind looks up each required
 * child by id and stops at the first one absent with a NullPointerException naming it. The
 * discount child is wrapped in its own LayoutDialogVipBinding, so its inner views are reached
 * through that nested binding rather than through fields here.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * Instances come only from bind, since the constructor is private, and both inflate overloads end
 * in bind as well.
 */
public final class LayoutMoneyCardEditBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind; a root of any other class makes that
   * cast throw ClassCastException after every child was already found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * A nested binding, not a view: bind finds the child with id discount and wraps it through
   * LayoutDialogVipBinding.bind.
   */
  @NonNull
  public final LayoutDialogVipBinding discount;

  @NonNull
  public final EditText edtGiveAmout;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtRemark;

  /**
   * The lin fields are typed as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final View lin4;

  @NonNull
  public final View lin5;

  @NonNull
  public final RecyclerView recyclerViewRemark;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final SwitchCompat swSendMsg;

  @NonNull
  public final TextView tvChooseEndTime;

  @NonNull
  public final TextView tvGiveAmout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the references as given with no checks; the non-null contract rests on bind having
   * tested each lookup first.
   */
  private LayoutMoneyCardEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull LayoutDialogVipBinding discount,
      @NonNull EditText edtGiveAmout, @NonNull EditText edtMoney, @NonNull EditText edtRemark,
      @NonNull View lin1, @NonNull View lin2, @NonNull View lin3, @NonNull View lin4,
      @NonNull View lin5, @NonNull RecyclerView recyclerViewRemark, @NonNull RelativeLayout rl2,
      @NonNull SwitchCompat swSendMsg, @NonNull TextView tvChooseEndTime,
      @NonNull TextView tvGiveAmout, @NonNull TextView tvMoney, @NonNull TextView tvRechargeDate,
      @NonNull TextView tvRemark, @NonNull TextView tvSecondUnit, @NonNull TextView tvSendMsg,
      @NonNull TextView tvShowMore, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.discount = discount;
    this.edtGiveAmout = edtGiveAmout;
    this.edtMoney = edtMoney;
    this.edtRemark = edtRemark;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.recyclerViewRemark = recyclerViewRemark;
    this.rl2 = rl2;
    this.swSendMsg = swSendMsg;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvGiveAmout = tvGiveAmout;
    this.tvMoney = tvMoney;
    this.tvRechargeDate = tvRechargeDate;
    this.tvRemark = tvRemark;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSendMsg = tvSendMsg;
    this.tvShowMore = tvShowMore;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the root passed to bind, which on the inflate paths is the freshly inflated layout
   * root rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params generated from a parent and stays detached.
   */
  @NonNull
  public static LayoutMoneyCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate: with true, inflate would return the parent
    // instead of the layout root, and bind would then cast and search the wrong view. The parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_money_card_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyCardEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the resource id of the view not found;
    // reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.cl_more;
      // The typed assignment casts the result, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.discount;
      View discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups, so any failure inside
      // LayoutDialogVipBinding.bind surfaces before edt_give_amout and the rest are checked.
      LayoutDialogVipBinding binding_discount = LayoutDialogVipBinding.bind(discount);

      id = R.id.edt_give_amout;
      EditText edtGiveAmout = ViewBindings.findChildViewById(rootView, id);
      if (edtGiveAmout == null) {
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

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      View lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      View lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      View lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.recycler_view_remark;
      RecyclerView recyclerViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRemark == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.sw_send_msg;
      SwitchCompat swSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (swSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_choose_end_time;
      TextView tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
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

      id = R.id.tv_recharge_date;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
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

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout, matching the type
      // getRoot returns.
      return new LayoutMoneyCardEditBinding((ConstraintLayout) rootView, clMore,
          binding_discount, edtGiveAmout, edtMoney, edtRemark, lin1, lin2, lin3, lin4, lin5,
          recyclerViewRemark, rl2, swSendMsg, tvChooseEndTime, tvGiveAmout, tvMoney,
          tvRechargeDate, tvRemark, tvSecondUnit, tvSendMsg, tvShowMore, tvUnit);
    }
    // Reached only through a break; getResourceName turns the recorded id into its full name, for
    // example a missing tv_unit gives a name of the form package:id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
