/*
 * Fills the seven view fields of a HistoryBillAdapter.BillViewHolder from one row view and clears
 * them again. The constructor resolves each id under source and casts the view to its field type.
 * unbind() clears the target first and then nulls the fields, so it succeeds once and any later
 * call throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class HistoryBillAdapter$BillViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind.
   */
  private HistoryBillAdapter.BillViewHolder target;

  @UiThread
  public HistoryBillAdapter$BillViewHolder_ViewBinding(HistoryBillAdapter.BillViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The id here is times, not tv_times, matching the @BindView on tvTimes in the holder.
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.times, "field 'tvTimes'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // viewLine is taken as a plain View with no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivInvalid = Utils.findRequiredViewAsType(source, R.id.iv_invalid, "field 'ivInvalid'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBillAdapter.BillViewHolder target = this.target;
    // A second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvDate = null;
    target.tvTimes = null;
    target.tvType = null;
    target.tvRemark = null;
    target.viewLine = null;
    target.ivInvalid = null;
  }
}
