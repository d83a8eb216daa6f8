/*
 * Binds the five views of one VipCardAdapter row into its ViewHolder's fields and clears them
 * again, in the same way as the activity binding: typed required lookups in the constructor and
 * one-time nulling in unbind.
 */
package com.synolix.microcard_shop.ui.project.vipcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class VipCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipCardAdapter.ViewHolder target;

  @UiThread
  public VipCardAdapter$ViewHolder_ViewBinding(VipCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlBgCard = Utils.findRequiredViewAsType(source, R.id.rl_bg_card, "field 'rlBgCard'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The field ivStop is filled from the view with id iv_dismiss, so renaming either one means
    // checking the other.
    target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivStop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardAdapter.ViewHolder target = this.target;
    // Throws on a repeat call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTag = null;
    target.rlBgCard = null;
    target.tvAmount = null;
    target.ivStop = null;
  }
}
