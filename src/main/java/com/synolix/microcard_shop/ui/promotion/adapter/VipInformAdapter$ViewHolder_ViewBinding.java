/*
 * Assigns the seven view fields of VipInformAdapter.ViewHolder from a row's view and releases them
 * again. The constructor stores the holder and sets each field by id lookup with a type check;
 * unbind nulls the same fields and forgets the holder.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipInformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipInformAdapter.ViewHolder target;

  @UiThread
  public VipInformAdapter$ViewHolder_ViewBinding(VipInformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the matching view type, or the lookup throws an
    // exception whose message names the field.
    target.tvChooseOrUse = Utils.findRequiredViewAsType(source, R.id.tv_choose_or_use, "field 'tvChooseOrUse'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvDateline = Utils.findRequiredViewAsType(source, R.id.tv_dateline, "field 'tvDateline'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvLastUseTime = Utils.findRequiredViewAsType(source, R.id.tv_last_use_time, "field 'tvLastUseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipInformAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws rather than touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseOrUse = null;
    target.tvDetails = null;
    target.tvDateline = null;
    target.llBg = null;
    target.ivBg = null;
    target.tvTopic = null;
    target.tvLastUseTime = null;
  }
}
