/*
 * Fills a ViewHolder's tvName, tvNumber and rlytItem fields from the row view passed in, and nulls
 * them again on unbind. Only a two-argument constructor exists, so the caller must supply the row
 * view.
 */
package com.synolix.microcard_shop.ui.setting.staffaccount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class StaffAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAccountAdapter.ViewHolder target;

  @UiThread
  public StaffAccountAdapter$ViewHolder_ViewBinding(StaffAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent from the row or its
    // view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlytItem = Utils.findRequiredViewAsType(source, R.id.rlyt_item, "field 'rlytItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAccountAdapter.ViewHolder target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
    target.rlytItem = null;
  }
}
