/*
 * Gives typed access to the fifteen child views of the dialog_time_limit layout: three
 * CleanableEditText fields, two RecyclerView lists, a CheckBox and nine TextViews. Inflation goes
 * through inflate, which hands the new tree to bind. bind looks up every child by id in a fixed
 * order and builds the binding only when all fifteen are present. The root LinearLayout is kept
 * private and returned by getRoot, while the children are public final fields that do not change
 * after construction.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;

public final class DialogTimeLimitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnConfirm are declared as TextView, so callers get TextView methods even if the
   * layout uses a Button subclass.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbSendSms;

  /**
   * The three edit fields are typed CleanableEditText, so a layout that declares any of them as a
   * plain EditText throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CleanableEditText edtMoney;

  @NonNull
  public final CleanableEditText edtRechargeDate;

  @NonNull
  public final CleanableEditText edtRemark;

  @NonNull
  public final RecyclerView recyclerViewRechargeDate;

  @NonNull
  public final RecyclerView recyclerViewRemark;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvInvisible;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind calls it only after all fifteen lookups succeed, which is what keeps every
   * public field non-null.
   */
  private DialogTimeLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull CheckBox cbSendSms, @NonNull CleanableEditText edtMoney,
      @NonNull CleanableEditText edtRechargeDate, @NonNull CleanableEditText edtRemark,
      @NonNull RecyclerView recyclerViewRechargeDate, @NonNull RecyclerView recyclerViewRemark,
      @NonNull TextView tvExpireTime, @NonNull TextView tvInvisible, @NonNull TextView tvMoney,
      @NonNull TextView tvRechargeDate, @NonNull TextView tvRemark, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbSendSms = cbSendSms;
    this.edtMoney = edtMoney;
    this.edtRechargeDate = edtRechargeDate;
    this.edtRemark = edtRemark;
    this.recyclerViewRechargeDate = recyclerViewRechargeDate;
    this.recyclerViewRemark = recyclerViewRemark;
    this.tvExpireTime = tvExpireTime;
    this.tvInvisible = tvInvisible;
    this.tvMoney = tvMoney;
    this.tvRechargeDate = tvRechargeDate;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView follows separately; a null parent with attachToParent
    // set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup sets id first, so a break leaves id on the failing view. Example: if tv_remark
    // is absent, the first twelve lookups succeed, id equals R.id.tv_remark at the break, and the
    // message ends with package:id/tv_remark. The views after it are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_send_sms;
      CheckBox cbSendSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSendSms == null) {
        break missingId;
      }

      id = R.id.edt_money;
      CleanableEditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_recharge_date;
      CleanableEditText edtRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeDate == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      CleanableEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.recycler_view_recharge_date;
      RecyclerView recyclerViewRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRechargeDate == null) {
        break missingId;
      }

      id = R.id.recycler_view_remark;
      RecyclerView recyclerViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRemark == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_invisible;
      TextView tvInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisible == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogTimeLimitBinding((LinearLayout) rootView, btnCancel, btnConfirm, cbSendSms,
          edtMoney, edtRechargeDate, edtRemark, recyclerViewRechargeDate, recyclerViewRemark,
          tvExpireTime, tvInvisible, tvMoney, tvRechargeDate, tvRemark, tvTitle, tvUnit);
    }
    // Reached only through a break, since the labelled block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
