/*
 * Finds the name label, job tag, check-state icon and main row layout inside an employee-selection
 * row and assigns them to the holder's fields. It throws if a required view is missing or has the
 * wrong type. unbind clears those fields and may be called only once.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class EmployeesItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind.
   */
  private EmployeesItemAdapter.ViewHolder target;

  @UiThread
  public EmployeesItemAdapter$ViewHolder_ViewBinding(EmployeesItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvJobTag = Utils.findRequiredViewAsType(source, R.id.tv_job_tag, "field 'mTvJobTag'", TextView.class);
    target.mIvCardCheckState = Utils.findRequiredViewAsType(source, R.id.iv_card_check_state, "field 'mIvCardCheckState'", ImageView.class);
    target.mClytMain = Utils.findRequiredViewAsType(source, R.id.clyt_main, "field 'mClytMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeesItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvJobTag = null;
    target.mIvCardCheckState = null;
    target.mClytMain = null;
  }
}
