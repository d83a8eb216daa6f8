/*
 * Fills a PerformListItemAdapter.ViewHolder with the five views of one performance row and clears
 * them again. The constructor looks up each view by id under the source view and casts it to its
 * field's type. unbind nulls the same five fields and the holder reference, and a repeated unbind
 * throws.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public class PerformListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerformListItemAdapter.ViewHolder target;

  @UiThread
  public PerformListItemAdapter$ViewHolder_ViewBinding(PerformListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name,
    // so the row layout must provide all five.
    target.mTvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_employee_name, "field 'mTvEmployeeName'", TextView.class);
    target.mTvTotalPerformance = Utils.findRequiredViewAsType(source, R.id.tv_total_performance, "field 'mTvTotalPerformance'", TextView.class);
    target.mTvCashPerformance = Utils.findRequiredViewAsType(source, R.id.tv_cash_performance, "field 'mTvCashPerformance'", TextView.class);
    target.mTvCardTransferPerformance = Utils.findRequiredViewAsType(source, R.id.tv_card_transfer_performance, "field 'mTvCardTransferPerformance'", TextView.class);
    target.mCtRanking = Utils.findRequiredViewAsType(source, R.id.ct_ranking, "field 'mCtRanking'", CircleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes any later unbind fail the null check above.
    this.target = null;

    target.mTvEmployeeName = null;
    target.mTvTotalPerformance = null;
    target.mTvCashPerformance = null;
    target.mTvCardTransferPerformance = null;
    target.mCtRanking = null;
  }
}
