/*
 * Fills the four text fields of an EditVipAdapter.ViewHolder from the views under a given root and
 * clears them again on unbind(). Only the two-argument constructor exists, so a caller must supply
 * the item view to search.
 */
package com.synolix.microcard_shop.ui.project.editvip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class EditVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditVipAdapter.ViewHolder target;

  @UiThread
  public EditVipAdapter$ViewHolder_ViewBinding(EditVipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVipAdapter.ViewHolder target = this.target;
    // A second unbind() throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDiscount = null;
    target.mTvTag = null;
    target.mTvBalance = null;
  }
}
