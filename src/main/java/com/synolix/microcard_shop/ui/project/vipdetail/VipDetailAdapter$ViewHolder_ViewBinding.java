/*
 * Binds the nine views of one VipDetailAdapter row into its ViewHolder and nulls them again on
 * unbind. There is only a constructor with an explicit source, the row's item view, because a
 * holder has no window to search. ButterKnife.bind(this, view) in ViewHolder.bindViewHolder finds
 * this class by name and calls that constructor.
 */
package com.synolix.microcard_shop.ui.project.vipdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipDetailAdapter.ViewHolder target;

  @UiThread
  public VipDetailAdapter$ViewHolder_ViewBinding(VipDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first id that is missing from the row layout or has the
    // wrong class, throwing IllegalStateException. The row layout must therefore hold all nine ids
    // with these types.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvRenewal = Utils.findRequiredViewAsType(source, R.id.tv_renewal, "field 'mTvRenewal'", TextView.class);
    target.mTvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'mTvDeduct'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.tvLimitDate = Utils.findRequiredViewAsType(source, R.id.tv_limit_date, "field 'tvLimitDate'", TextView.class);
    target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'ivStop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mTvBalance = null;
    target.mTvRenewal = null;
    target.mTvDeduct = null;
    target.mTvDiscount = null;
    target.tvLimitDate = null;
    target.ivStop = null;
  }
}
