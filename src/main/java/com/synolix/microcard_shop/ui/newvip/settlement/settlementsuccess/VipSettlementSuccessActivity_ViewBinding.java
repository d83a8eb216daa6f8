/*
 * Connects `VipSettlementSuccessActivity`'s annotated fields to the views of its layout, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * search root. Every field is required, so a missing view or a view of the wrong type stops
 * binding with an exception. This binder sets no click listeners; the activity registers its own.
 */
package com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class VipSettlementSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by `unbind`, which is how a second `unbind` call is detected.
   */
  private VipSettlementSuccessActivity target;

  @UiThread
  public VipSettlementSuccessActivity_ViewBinding(VipSettlementSuccessActivity target) {
    // Searching from the decor view means the views must already be inflated, so binding has to
    // happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipSettlementSuccessActivity_ViewBinding(VipSettlementSuccessActivity target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is absent or the view cannot be cast; the quoted
    // field name only serves that error message.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitle.class);
    target.mTvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'mTvTotalCost'", TextView.class);
    target.mTvCustomerDetails = Utils.findRequiredViewAsType(source, R.id.tv_customer_details, "field 'mTvCustomerDetails'", TextView.class);
    target.mTvViewFlow = Utils.findRequiredViewAsType(source, R.id.tv_view_flow, "field 'mTvViewFlow'", TextView.class);
    target.mTvToHome = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'mTvToHome'", TextView.class);
    target.mTvToOrder = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'mTvToOrder'", TextView.class);
    target.llytMain = Utils.findRequiredViewAsType(source, R.id.llyt_main, "field 'llytMain'", LinearLayout.class);
    target.mLlytSettlementSuccessPay = Utils.findRequiredViewAsType(source, R.id.ll_settlement_success_pay, "field 'mLlytSettlementSuccessPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipSettlementSuccessActivity target = this.target;
    // Calling `unbind` twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so the activity's views can be released
    // after unbinding.
    this.target = null;

    target.mCommonTitle = null;
    target.mTvTotalCost = null;
    target.mTvCustomerDetails = null;
    target.mTvViewFlow = null;
    target.mTvToHome = null;
    target.mTvToOrder = null;
    target.llytMain = null;
    target.mLlytSettlementSuccessPay = null;
  }
}
