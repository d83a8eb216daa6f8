/*
 * Attaches the history-bill fragment to six views found by id in a given root view, and detaches
 * it later. The constructor looks up each required view, casts it to the declared widget type and
 * stores it in the fragment's field. unbind clears those fields and the stored target so the views
 * can be released, and it may be called only once.
 */
package com.synolix.microcard_shop.ui.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryBillFragment_ViewBinding implements Unbinder {
  private HistoryBillFragment target;

  @UiThread
  public HistoryBillFragment_ViewBinding(HistoryBillFragment target, View source) {
    this.target = target;

    // If a required view is missing from the source layout, the lookup throws, and the quoted
    // field text names that field in the error.
    target.rvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
    target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
    target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
    target.btnErrorStatus = Utils.findRequiredViewAsType(source, R.id.btn_error_status, "field 'btnErrorStatus'", TextView.class);
    target.llytErrorStatus = Utils.findRequiredViewAsType(source, R.id.llyt_error_status, "field 'llytErrorStatus'", LinearLayout.class);
    target.srlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'srlytContent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeList = null;
    target.ivErrorStatus = null;
    target.tvErrorStatus = null;
    target.btnErrorStatus = null;
    target.llytErrorStatus = null;
    target.srlytContent = null;
  }
}
