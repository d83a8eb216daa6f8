/*
 * Wraps the new_decuct_dialog layout, whose ConstraintLayout root holds twenty-five required child
 * views. These are two ConstraintLayouts, three RelativeLayouts, two EditTexts, an ImageView,
 * three plain views, a RecyclerView, two SwitchCompat toggles and eleven TextViews. The inflate
 * overloads inflate the layout, attach it to a parent only on request, and pass it to bind. bind
 * looks the children up one by one in a fixed order. It either builds the binding through the
 * private constructor or throws, naming the first id not found. The root is kept only as rootView,
 * not as a separate public field.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class NewDecuctDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. bind calls the
   * constructor only after all lookups succeed, so none of these fields is null in a returned
   * binding.
   */
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout discountDecuct;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivMoneyPopClose;

  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin4;

  @NonNull
  public final RecyclerView recyclerViewRemark;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchCompat swHasDiscount;

  @NonNull
  public final SwitchCompat swSendMsg;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllMoneyHint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipDiscount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for
   * presence and type.
   */
  private NewDecuctDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout discountDecuct,
      @NonNull EditText edtMoney, @NonNull EditText edtRemark, @NonNull ImageView ivMoneyPopClose,
      @NonNull View lin1, @NonNull View lin2, @NonNull View lin4,
      @NonNull RecyclerView recyclerViewRemark, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull SwitchCompat swHasDiscount, @NonNull SwitchCompat swSendMsg,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllMoneyHint, @NonNull TextView tvDiscount,
      @NonNull TextView tvMoney, @NonNull TextView tvRemark, @NonNull TextView tvSendMsg,
      @NonNull TextView tvShowMore, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvVipDiscount) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.discountDecuct = discountDecuct;
    this.edtMoney = edtMoney;
    this.edtRemark = edtRemark;
    this.ivMoneyPopClose = ivMoneyPopClose;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin4 = lin4;
    this.recyclerViewRemark = recyclerViewRemark;
    this.rl2 = rl2;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.swHasDiscount = swHasDiscount;
    this.swSendMsg = swSendMsg;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyHint = tvAllMoneyHint;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvSendMsg = tvSendMsg;
    this.tvShowMore = tvShowMore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvVipDiscount = tvVipDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, cast there to ConstraintLayout; a root of another type
    // fails that cast.
    return rootView;
  }

  @NonNull
  public static NewDecuctDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDecuctDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, while the parent still supplies layout
    // params. The addView below runs only when requested, and fails with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.new_decuct_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDecuctDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_more;
      // The checks follow the ids in alphabetical order. When several views are missing, the first
      // in that order is reported, here cl_more.
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.discount_decuct;
      ConstraintLayout discountDecuct = ViewBindings.findChildViewById(rootView, id);
      if (discountDecuct == null) {
        break missingId;
      }

      id = R.id.edt_money;
      // If edt_money exists but is a plain TextView, the inferred EditText type makes this line
      // throw ClassCastException instead of the missing-view exception.
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_money_pop_close;
      ImageView ivMoneyPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyPopClose == null) {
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

      id = R.id.lin4;
      View lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.recycler_view_remark;
      // Only presence and type are checked. Nothing in this class sets an adapter or layout
      // manager on the RecyclerView; the caller has to configure it.
      RecyclerView recyclerViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRemark == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sw_has_discount;
      // The inferred type is the appcompat SwitchCompat. A layout that puts a framework Switch
      // under this id fails the cast here.
      SwitchCompat swHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (swHasDiscount == null) {
        break missingId;
      }

      id = R.id.sw_send_msg;
      SwitchCompat swSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (swSendMsg == null) {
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

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Eleven of the parameters are
      // TextView, so swapping two of them here, such as tvTitle and tvUnit, would still compile
      // and silently bind each field to the other view.
      return new NewDecuctDialogBinding((ConstraintLayout) rootView, clMore, discountDecuct,
          edtMoney, edtRemark, ivMoneyPopClose, lin1, lin2, lin4, recyclerViewRemark, rl2, rlBottom,
          rlTop, swHasDiscount, swSendMsg, tvAllMoney, tvAllMoneyHint, tvDiscount, tvMoney,
          tvRemark, tvSendMsg, tvShowMore, tvSubmit, tvTitle, tvUnit, tvVipDiscount);
    }
    // id holds the last id assigned, the one whose lookup failed. For example, with tv_title and
    // tv_unit both absent, only tv_title is named, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
