/*
 * Binds the item_recharge_first layout: a LinearLayout root holding an edit field, four text views
 * and a nested RechargeCheckBinding for the view with id check_init. The inflate overloads inflate
 * the layout and delegate to bind. bind builds the nested binding as soon as its view is found,
 * then resolves the rest. It constructs this object only when all six children exist; otherwise it
 * throws a NullPointerException naming the resource id.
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

public final class ItemRechargeFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the check_init view, built by RechargeCheckBinding.bind from that child.
   */
  @NonNull
  public final RechargeCheckBinding checkInit;

  @NonNull
  public final EditText editRecharge1;

  @NonNull
  public final TextView tvFirstZero;

  @NonNull
  public final TextView tvRechargeTitle1;

  @NonNull
  public final TextView tvTextMoney;

  @NonNull
  public final TextView tvTipIn;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private ItemRechargeFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RechargeCheckBinding checkInit, @NonNull EditText editRecharge1,
      @NonNull TextView tvFirstZero, @NonNull TextView tvRechargeTitle1,
      @NonNull TextView tvTextMoney, @NonNull TextView tvTipIn) {
    this.rootView = rootView;
    this.checkInit = checkInit;
    this.editRecharge1 = editRecharge1;
    this.tvFirstZero = tvFirstZero;
    this.tvRechargeTitle1 = tvRechargeTitle1;
    this.tvTextMoney = tvTextMoney;
    this.tvTipIn = tvTipIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The separate addView attaches when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_recharge_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so after a break id names the failure. The order is
    // check_init, edit_recharge1, tv_first_zero, tv_recharge_title1, tv_text_money, tv_tip_in.
    missingId: {
      id = R.id.check_init;
      View checkInit = ViewBindings.findChildViewById(rootView, id);
      if (checkInit == null) {
        break missingId;
      }
      // Built before the later lookups. If a later view is absent, this nested binding is created
      // and then dropped along with the failed call.
      RechargeCheckBinding binding_checkInit = RechargeCheckBinding.bind(checkInit);

      id = R.id.edit_recharge1;
      EditText editRecharge1 = ViewBindings.findChildViewById(rootView, id);
      if (editRecharge1 == null) {
        break missingId;
      }

      id = R.id.tv_first_zero;
      TextView tvFirstZero = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstZero == null) {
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

      // Casting the root throws ClassCastException when the passed view is not a LinearLayout.
      return new ItemRechargeFirstBinding((LinearLayout) rootView, binding_checkInit, editRecharge1,
          tvFirstZero, tvRechargeTitle1, tvTextMoney, tvTipIn);
    }
    // getResourceName maps the recorded int id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
