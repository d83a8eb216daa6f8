/*
 * Wires a CommonSelectListItemAdapter.ViewHolder to its row layout. The constructor finds the name
 * text, the tag text, the check-state image and the root linear layout by id and writes them into
 * the holder, and unbind nulls them. unbind works once per binding object.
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

public class CommonSelectListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonSelectListItemAdapter.ViewHolder target;

  @UiThread
  public CommonSelectListItemAdapter$ViewHolder_ViewBinding(
      CommonSelectListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row layout has no view with
    // that id.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvJobTag = Utils.findRequiredViewAsType(source, R.id.tv_job_tag, "field 'mTvJobTag'", TextView.class);
    target.mIvCardCheckState = Utils.findRequiredViewAsType(source, R.id.iv_card_check_state, "field 'mIvCardCheckState'", ImageView.class);
    target.mClytMain = Utils.findRequiredViewAsType(source, R.id.clyt_main, "field 'mClytMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSelectListItemAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvJobTag = null;
    target.mIvCardCheckState = null;
    target.mClytMain = null;
  }
}
