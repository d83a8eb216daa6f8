/*
 * Binds the name, job tag, check icon and row container of a StaffListItemAdapter row into its
 * ViewHolder, and releases them on unbind. The holder's bindViewHolder reaches this constructor
 * through ButterKnife.bind, and every lookup is by id under source. After the first unbind, target
 * is null and any further call throws.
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

public class StaffListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffListItemAdapter.ViewHolder target;

  @UiThread
  public StaffListItemAdapter$ViewHolder_ViewBinding(StaffListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvJobTag = Utils.findRequiredViewAsType(source, R.id.tv_job_tag, "field 'mTvJobTag'", TextView.class);
    target.mIvCardCheckState = Utils.findRequiredViewAsType(source, R.id.iv_card_check_state, "field 'mIvCardCheckState'", ImageView.class);
    // The container is looked up as a LinearLayout, so the layout must hold that type at this id
    // or the lookup throws.
    target.mClytMain = Utils.findRequiredViewAsType(source, R.id.clyt_main, "field 'mClytMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvJobTag = null;
    target.mIvCardCheckState = null;
    target.mClytMain = null;
  }
}
