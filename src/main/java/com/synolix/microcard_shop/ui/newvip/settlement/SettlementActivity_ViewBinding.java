/*
 * Connects SettlementActivity's view fields to views found by id under a given root, checking each
 * view's type. unbind sets the same fields to null again.
 */
package com.synolix.microcard_shop.ui.newvip.settlement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  /**
   * The decor-view root means the activity's layout must already be inflated when this runs.
   */
  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
    this.target = target;

    // Each lookup names the target field in its description, so a missing id or a type that does
    // not match fails with that field named.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitle.class);
    target.mTvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'mTvPaidAmount'", TextView.class);
    target.mTvRemainingPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_payment_amount, "field 'mTvRemainingPaymentAmount'", TextView.class);
    target.mRvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'mRvPayList'", RecyclerView.class);
    target.mLlytCustomerSignature = Utils.findRequiredViewAsType(source, R.id.llyt_customer_signature, "field 'mLlytCustomerSignature'", LinearLayout.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mTvDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementActivity target = this.target;
    // The target is set to null right after this check, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.mTvPaidAmount = null;
    target.mTvRemainingPaymentAmount = null;
    target.mRvPayList = null;
    target.mLlytCustomerSignature = null;
    target.mTvDone = null;
  }
}
