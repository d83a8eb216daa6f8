/*
 * Wires a CustomListPopupAdapter.ViewHolder to its row layout. The constructor finds the type text
 * and the divider by id, and unbind nulls both fields once, throwing on a second call.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class CustomListPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomListPopupAdapter.ViewHolder target;

  @UiThread
  public CustomListPopupAdapter$ViewHolder_ViewBinding(CustomListPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The divider is looked up as a plain View, so any view type with this id is accepted.
    target.mDivLine = Utils.findRequiredView(source, R.id.div_line, "field 'mDivLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomListPopupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mDivLine = null;
  }
}
