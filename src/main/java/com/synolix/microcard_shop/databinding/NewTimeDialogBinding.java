package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Obtained through inflate or bind; the private constructor keeps every field tied to a view that
 * was actually found.
 */
public final class NewTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * edtMoney and edtRemark are typed EditText, so a layout that changes either to a plain TextView
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivMoneyPopClose;

  /**
   * lin1 to lin4 are declared as plain View, so their class in the layout can change without
   * breaking bind.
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
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerViewRemark;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as the AppCompat SwitchCompat; a view of another switch class under sw_send_msg fails
   * the typed assignment in bind.
   */
  @NonNull
  public final SwitchCompat swSendMsg;

  @NonNull
  public final TextView tvChooseEndTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called only from bind with arguments in field order; several parameters share a type, so an
   * order mismatch would go unnoticed.
   */
  private NewTimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMore,
      @NonNull EditText edtMoney, @NonNull EditText edtRemark, @NonNull ImageView ivMoneyPopClose,
      @NonNull View lin1, @NonNull View lin2, @NonNull View lin3, @NonNull View lin4,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2,
      @NonNull RadioButton radioBtn3, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerViewRemark, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull SwitchCompat swSendMsg, @NonNull TextView tvChooseEndTime,
      @NonNull TextView tvExpireTime, @NonNull TextView tvMoney,
      @NonNull TextView tvRechargeDate, @NonNull TextView tvRemark, @NonNull TextView tvSendMsg,
      @NonNull TextView tvShowMore, @NonNull TextView tvSubmit, @NonNull TextView tvTimeHint,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.edtMoney = edtMoney;
    this.edtRemark = edtRemark;
    this.ivMoneyPopClose = ivMoneyPopClose;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.recyclerViewRemark = recyclerViewRemark;
    this.rl2 = rl2;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.swSendMsg = swSendMsg;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvExpireTime = tvExpireTime;
    this.tvMoney = tvMoney;
    this.tvRechargeDate = tvRechargeDate;
    this.tvRemark = tvRemark;
    this.tvSendMsg = tvSendMsg;
    this.tvShowMore = tvShowMore;
    this.tvSubmit = tvSubmit;
    this.tvTimeHint = tvTimeHint;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the root's layout attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root even when it was added to parent, so the root cast in
    // bind applies to the inflated view.
    return bind(root);
  }

  @NonNull
  public static NewTimeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in a fixed order, and id is set before each one, so a break out of this
    // block keeps the failing id. For example, if cl_more and edt_money are found but edt_remark
    // is not, id holds R.id.edt_remark when control leaves the block.
    missingId: {
      id = R.id.cl_more;
      // ViewBindings.findChildViewById returns null when no view with this id lies below rootView;
      // that null triggers the break.
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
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

      id = R.id.radio_btn_1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radio_btn_2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radio_btn_3;
      RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.sw_send_msg;
      // As with every typed lookup, the found view must be an instance of the declared class; a
      // mismatch throws ClassCastException rather than reaching the missing-view message.
      SwitchCompat swSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (swSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_choose_end_time;
      TextView tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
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

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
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

      // Reached only when all 28 lookups succeed. Casting rootView happens last, so a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      return new NewTimeDialogBinding((ConstraintLayout) rootView, clMore, edtMoney, edtRemark,
          ivMoneyPopClose, lin1, lin2, lin3, lin4, radioBtn1, radioBtn2, radioBtn3, radioGroup,
          recyclerViewRemark, rl2, rlBottom, rlTop, swSendMsg, tvChooseEndTime, tvExpireTime,
          tvMoney, tvRechargeDate, tvRemark, tvSendMsg, tvShowMore, tvSubmit, tvTimeHint, tvTitle,
          tvUnit);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the message
    // names the layout's missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers either get a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
