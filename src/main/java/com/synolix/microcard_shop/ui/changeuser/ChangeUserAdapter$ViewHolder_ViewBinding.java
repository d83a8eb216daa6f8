/*
 * Fills a row holder of the account list with its name text, phone-number text and clickable row
 * container, all found in the row view, and clears them on unbind. A second unbind throws, because
 * the first one nulls the target.
 */
package com.synolix.microcard_shop.ui.changeuser;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class ChangeUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeUserAdapter.ViewHolder target;

  @UiThread
  public ChangeUserAdapter$ViewHolder_ViewBinding(ChangeUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout, and the message names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlytItem = Utils.findRequiredViewAsType(source, R.id.rlyt_item, "field 'rlytItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
    target.rlytItem = null;
  }
}
