/*
 * Wires a CardUpgradeAdapter.ViewHolder to its row layout. The constructor looks up the title
 * text, the check-state image and the root constraint layout by id and stores them in the holder's
 * fields, and unbind sets those fields back to null. The constructor must run first, and unbind
 * can succeed only once.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class CardUpgradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardUpgradeAdapter.ViewHolder target;

  @UiThread
  public CardUpgradeAdapter$ViewHolder_ViewBinding(CardUpgradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error that is raised when the view for this id is not
    // found in the row.
    target.mTvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", TextView.class);
    target.mIvCardCheckState = Utils.findRequiredViewAsType(source, R.id.iv_card_check_state, "field 'mIvCardCheckState'", ImageView.class);
    target.mClytMain = Utils.findRequiredViewAsType(source, R.id.clyt_main, "field 'mClytMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardUpgradeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardTitle = null;
    target.mIvCardCheckState = null;
    target.mClytMain = null;
  }
}
