/*
 * Connects SMSHistoryActivity's four view fields to views in its layout and later releases them.
 * The constructor looks up each id in the source view and assigns it, with the expected type, to
 * the matching field. unbind clears those fields so the activity no longer holds the views.
 */
package com.synolix.microcard_shop.ui.promotion.smshistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SMSHistoryActivity_ViewBinding implements Unbinder {
  private SMSHistoryActivity target;

  @UiThread
  public SMSHistoryActivity_ViewBinding(SMSHistoryActivity target) {
    // When no source view is passed, the search runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSHistoryActivity_ViewBinding(SMSHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name labels that failure.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sms_history_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sms_history_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.llyt_error_status, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.btn_error_status, "field 'mErrorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSHistoryActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mErrorLayout = null;
    target.mErrorText = null;
  }
}
