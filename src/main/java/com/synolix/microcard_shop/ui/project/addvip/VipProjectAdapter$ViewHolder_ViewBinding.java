/*
 * Fills the four view fields of a card row holder from the row's view and nulls them on unbind,
 * which may run only once.
 */
package com.synolix.microcard_shop.ui.project.addvip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipProjectAdapter.ViewHolder target;

  @UiThread
  public VipProjectAdapter$ViewHolder_ViewBinding(VipProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // These ids end in an underscore and must match the row layout exactly; a missing id or a
    // wrong view type throws with the field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag_, "field 'tvTag'", TextView.class);
    target.rlBgCard = Utils.findRequiredViewAsType(source, R.id.rl_bg_card_, "field 'rlBgCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipProjectAdapter.ViewHolder target = this.target;
    // Because target is cleared first, any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAmount = null;
    target.tvTag = null;
    target.rlBgCard = null;
  }
}
