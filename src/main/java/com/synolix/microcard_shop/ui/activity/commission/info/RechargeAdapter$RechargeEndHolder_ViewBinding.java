/*
 * Finds the views of the last recharge row inside the inflated item view and stores them in the
 * RechargeEndHolder fields. Utils.findRequiredViewAsType throws when an id is absent or the view
 * has another type, so a layout mismatch fails when the holder is created rather than at a later
 * click. The lookup ids are the ones the holder's @BindView annotations declare.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class RechargeAdapter$RechargeEndHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.RechargeEndHolder target;

  @UiThread
  public RechargeAdapter$RechargeEndHolder_ViewBinding(RechargeAdapter.RechargeEndHolder target,
      View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title1, "field 'tvTitle1'", TextView.class);
    target.editText0 = Utils.findRequiredViewAsType(source, R.id.edit_recharge0, "field 'editText0'", EditText.class);
    // The end row's royalty block has its own container id, check_init_end; the adapter later
    // searches inside this container for the royalty field and the two radio images.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.check_init_end, "field 'llCheck'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", LinearLayout.class);
  }

  /**
   * Can run only once per binding: target is cleared first, so a second call hits the null check
   * and throws, and the holder's view fields are nulled so it no longer points at the item's
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.RechargeEndHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.editText0 = null;
    target.llCheck = null;
    target.ivDelete = null;
  }
}
