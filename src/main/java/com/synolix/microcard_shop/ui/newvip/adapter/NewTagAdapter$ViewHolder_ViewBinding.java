/*
 * Connects NewTagAdapter.ViewHolder's single tag text field to the tv_tag view of a row and clears
 * it on unbind. The lookup throws if the id is missing or is not a TextView, and a second unbind
 * throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class NewTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTagAdapter.ViewHolder target;

  @UiThread
  public NewTagAdapter$ViewHolder_ViewBinding(NewTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTag = null;
  }
}
