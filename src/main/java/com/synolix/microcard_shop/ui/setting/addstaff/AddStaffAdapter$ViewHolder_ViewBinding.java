/*
 * Fills the three view fields of an AddStaffAdapter row holder from a row view and clears them on
 * unbind; every lookup is required, so a row layout lacking one of those ids fails as soon as the
 * holder is bound.
 */
package com.synolix.microcard_shop.ui.setting.addstaff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class AddStaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddStaffAdapter.ViewHolder target;

  @UiThread
  public AddStaffAdapter$ViewHolder_ViewBinding(AddStaffAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.tvTitle = null;
    target.ivDelete = null;
  }
}
