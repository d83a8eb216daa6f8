/*
 * Binds the item_recharge_mid layout, whose SwipeMenuLayout root holds two edit fields, three text
 * views, a LinearLayout with id iv_delete, and a nested RechargeCheckBinding for check_init_mid.
 * The inflate overloads inflate the layout and hand the root to bind. bind creates the nested
 * binding first, then looks up the six remaining children in a fixed order. It returns an instance
 * only if every lookup succeeds, and otherwise throws a NullPointerException naming the first id
 * not found.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRechargeMidBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Nested binding over the check_init_mid view; its inner views are resolved by
   * RechargeCheckBinding.bind.
   */
  @NonNull
  public final RechargeCheckBinding checkInitMid;

  @NonNull
  public final EditText editRecharge0;

  @NonNull
  public final EditText editRecharge1;

  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final TextView tvRechargeTitle1;

  @NonNull
  public final TextView tvTextMoney;

  @NonNull
  public final TextView tvTipIn;

  /**
   * Private, so every instance is built by bind with all eight references already resolved.
   */
  private ItemRechargeMidBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RechargeCheckBinding checkInitMid, @NonNull EditText editRecharge0,
      @NonNull EditText editRecharge1, @NonNull LinearLayout ivDelete,
      @NonNull TextView tvRechargeTitle1, @NonNull TextView tvTextMoney,
      @NonNull TextView tvTipIn) {
    this.rootView = rootView;
    this.checkInitMid = checkInitMid;
    this.editRecharge0 = editRecharge0;
    this.editRecharge1 = editRecharge1;
    this.ivDelete = ivDelete;
    this.tvRechargeTitle1 = tvRechargeTitle1;
    this.tvTextMoney = tvTextMoney;
    this.tvTipIn = tvTipIn;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters. Attaching happens
    // through addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_recharge_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMidBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was absent. The
    // order is check_init_mid, edit_recharge0, edit_recharge1, iv_delete, tv_recharge_title1,
    // tv_text_money, tv_tip_in.
    missingId: {
      id = R.id.check_init_mid;
      // Looked up as a plain View because the nested bind call, not this method, maps its
      // children.
      View checkInitMid = ViewBindings.findChildViewById(rootView, id);
      if (checkInitMid == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // those lookups run.
      RechargeCheckBinding binding_checkInitMid = RechargeCheckBinding.bind(checkInitMid);

      id = R.id.edit_recharge0;
      EditText editRecharge0 = ViewBindings.findChildViewById(rootView, id);
      if (editRecharge0 == null) {
        break missingId;
      }

      id = R.id.edit_recharge1;
      EditText editRecharge1 = ViewBindings.findChildViewById(rootView, id);
      if (editRecharge1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // Assigned to a LinearLayout, so a view of another type under iv_delete fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title1;
      TextView tvRechargeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_text_money;
      TextView tvTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip_in;
      TextView tvTipIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipIn == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, otherwise this cast throws ClassCastException.
      return new ItemRechargeMidBinding((SwipeMenuLayout) rootView, binding_checkInitMid,
          editRecharge0, editRecharge1, ivDelete, tvRechargeTitle1, tvTextMoney, tvTipIn);
    }
    // Reached only after a break; getResourceName turns the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
