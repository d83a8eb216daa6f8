/*
 * Exposes the views of the recharge_commission layout, whose root is a RelativeLayout, as
 * twenty-six typed final fields. inflate builds the tree from the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each required child in a fixed order, taking
 * rl_main from the root itself rather than by search, and either returns a complete object or
 * throws naming the first absent id. Callers read views through the fields and getRoot. The
 * binding keeps references only and sets no text, listeners, adapters or checked state on any
 * view.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class RechargeCommissionBinding implements ViewBinding {
  /**
   * Same object as rlMain; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnSureAndCopy;

  /**
   * Typed as the app's CommonTitle widget, so the view found under common_title must be of that
   * class for the assignment in bind to hold.
   */
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText editCommissionK;

  @NonNull
  public final LinearLayout llCBottom;

  @NonNull
  public final LinearLayout llCommissionK;

  @NonNull
  public final LinearLayout llCutCommission;

  @NonNull
  public final LinearLayout llCutPerformance;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final RadioButton radioButtonK;

  @NonNull
  public final RadioButton radioButtonK2;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMoneyTop;

  /**
   * Only the reference is stored; whatever adapter or layout manager the list needs has to be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final SwitchCompat swCutCommission;

  @NonNull
  public final SwitchCompat swCutPerformance;

  @NonNull
  public final SwitchCompat swSame;

  @NonNull
  public final TextView tvCommissionWarn;

  @NonNull
  public final TextView tvCostPassengerUnit;

  @NonNull
  public final TextView tvInfoPrice;

  @NonNull
  public final TextView tvInfoProjectName;

  @NonNull
  public final TextView tvNewCard;

  @NonNull
  public final TextView tvPerformanceWarn;

  @NonNull
  public final TextView tvRechargeCut;

  @NonNull
  public final TextView tvSynchronousHint;

  @NonNull
  public final TextView tvUpdateCard;

  /**
   * Each argument arrives from bind already non-null, and the parameter order must match the call
   * at the end of bind exactly, since several neighbouring parameters share a type and a swap
   * would still compile.
   */
  private RechargeCommissionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull Button btnSureAndCopy, @NonNull CommonTitle commonTitle,
      @NonNull EditText editCommissionK, @NonNull LinearLayout llCBottom,
      @NonNull LinearLayout llCommissionK, @NonNull LinearLayout llCutCommission,
      @NonNull LinearLayout llCutPerformance, @NonNull LinearLayout llTap,
      @NonNull RadioButton radioButtonK, @NonNull RadioButton radioButtonK2,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMoneyTop,
      @NonNull RecyclerView rvRecharge, @NonNull SwitchCompat swCutCommission,
      @NonNull SwitchCompat swCutPerformance, @NonNull SwitchCompat swSame,
      @NonNull TextView tvCommissionWarn, @NonNull TextView tvCostPassengerUnit,
      @NonNull TextView tvInfoPrice, @NonNull TextView tvInfoProjectName,
      @NonNull TextView tvNewCard, @NonNull TextView tvPerformanceWarn,
      @NonNull TextView tvRechargeCut, @NonNull TextView tvSynchronousHint,
      @NonNull TextView tvUpdateCard) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnSureAndCopy = btnSureAndCopy;
    this.commonTitle = commonTitle;
    this.editCommissionK = editCommissionK;
    this.llCBottom = llCBottom;
    this.llCommissionK = llCommissionK;
    this.llCutCommission = llCutCommission;
    this.llCutPerformance = llCutPerformance;
    this.llTap = llTap;
    this.radioButtonK = radioButtonK;
    this.radioButtonK2 = radioButtonK2;
    this.rlMain = rlMain;
    this.rlMoneyTop = rlMoneyTop;
    this.rvRecharge = rvRecharge;
    this.swCutCommission = swCutCommission;
    this.swCutPerformance = swCutPerformance;
    this.swSame = swSame;
    this.tvCommissionWarn = tvCommissionWarn;
    this.tvCostPassengerUnit = tvCostPassengerUnit;
    this.tvInfoPrice = tvInfoPrice;
    this.tvInfoProjectName = tvInfoProjectName;
    this.tvNewCard = tvNewCard;
    this.tvPerformanceWarn = tvPerformanceWarn;
    this.tvRechargeCut = tvRechargeCut;
    this.tvSynchronousHint = tvSynchronousHint;
    this.tvUpdateCard = tvUpdateCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params from that parent while
    // deferring attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.recharge_commission, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeCommissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block ends in the return when every lookup succeeds; any failed lookup breaks out with
    // id still set to that view's id.
    missingId: {
      // Lookups follow the field order, so the first absent view in this sequence is the one
      // reported, even if later ones are missing too.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_sure_and_copy;
      Button btnSureAndCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnSureAndCopy == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_commission_k;
      EditText editCommissionK = ViewBindings.findChildViewById(rootView, id);
      if (editCommissionK == null) {
        break missingId;
      }

      id = R.id.ll_c_bottom;
      LinearLayout llCBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCBottom == null) {
        break missingId;
      }

      id = R.id.ll_commission_k;
      LinearLayout llCommissionK = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionK == null) {
        break missingId;
      }

      id = R.id.ll_cut_commission;
      LinearLayout llCutCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCutCommission == null) {
        break missingId;
      }

      id = R.id.ll_cut_performance;
      LinearLayout llCutPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llCutPerformance == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.radioButton_k;
      RadioButton radioButtonK = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonK == null) {
        break missingId;
      }

      id = R.id.radioButton_k2;
      RadioButton radioButtonK2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonK2 == null) {
        break missingId;
      }

      // The root is cast here, not searched for, because a child search would not include the root
      // itself; a root that is not a RelativeLayout throws ClassCastException at this point,
      // before rl_money_top is checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_money_top;
      RelativeLayout rlMoneyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyTop == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      // findChildViewById returns the view typed by the assignment, so a view under rv_recharge
      // that is not a RecyclerView fails with a cast error rather than the missing-view message.
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.sw_cut_commission;
      SwitchCompat swCutCommission = ViewBindings.findChildViewById(rootView, id);
      if (swCutCommission == null) {
        break missingId;
      }

      id = R.id.sw_cut_performance;
      SwitchCompat swCutPerformance = ViewBindings.findChildViewById(rootView, id);
      if (swCutPerformance == null) {
        break missingId;
      }

      id = R.id.sw_same;
      // Each of the three switches is looked up separately; a layout holding sw_cut_commission and
      // sw_cut_performance but not sw_same still fails here.
      SwitchCompat swSame = ViewBindings.findChildViewById(rootView, id);
      if (swSame == null) {
        break missingId;
      }

      id = R.id.tv_commission_warn;
      TextView tvCommissionWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionWarn == null) {
        break missingId;
      }

      id = R.id.tv_cost_passenger_unit;
      TextView tvCostPassengerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPassengerUnit == null) {
        break missingId;
      }

      id = R.id.tv_info_price;
      TextView tvInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_project_name;
      TextView tvInfoProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProjectName == null) {
        break missingId;
      }

      id = R.id.tv_new_card;
      TextView tvNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCard == null) {
        break missingId;
      }

      id = R.id.tv_performance_warn;
      TextView tvPerformanceWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceWarn == null) {
        break missingId;
      }

      id = R.id.tv_recharge_cut;
      TextView tvRechargeCut = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCut == null) {
        break missingId;
      }

      id = R.id.tv_synchronous_hint;
      TextView tvSynchronousHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchronousHint == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-five searched children exist.
      id = R.id.tv_update_card;
      TextView tvUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCard == null) {
        break missingId;
      }

      // rootView and rlMain are the same object, passed twice so that getRoot and the rlMain field
      // both hold it.
      return new RechargeCommissionBinding((RelativeLayout) rootView, btnSure, btnSureAndCopy,
          commonTitle, editCommissionK, llCBottom, llCommissionK, llCutCommission,
          llCutPerformance, llTap, radioButtonK, radioButtonK2, rlMain, rlMoneyTop, rvRecharge,
          swCutCommission, swCutPerformance, swSame, tvCommissionWarn, tvCostPassengerUnit,
          tvInfoPrice, tvInfoProjectName, tvNewCard, tvPerformanceWarn, tvRechargeCut,
          tvSynchronousHint, tvUpdateCard);
    }
    // For example, a tree without tv_info_price yields "Missing required view with ID:
    // <package>:id/tv_info_price", since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
