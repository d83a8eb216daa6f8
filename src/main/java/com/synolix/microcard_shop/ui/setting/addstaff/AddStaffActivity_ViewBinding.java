/*
 * Connects AddStaffActivity's five annotated view fields to views in its layout and releases them
 * again. The one-argument constructor searches the activity window's decor view; every lookup is
 * required, so a missing id or a view of another type fails at bind time instead of leaving a null
 * field.
 */
package com.synolix.microcard_shop.ui.setting.addstaff;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.custom.InformationView;

public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target, View source) {
    this.target = target;

    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.invPhone = Utils.findRequiredViewAsType(source, R.id.inv_phone, "field 'invPhone'", InformationView.class);
    target.invName = Utils.findRequiredViewAsType(source, R.id.inv_name, "field 'invName'", InformationView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffActivity target = this.target;
    // unbind may run only once: a second call throws because target was cleared, and the view
    // fields are nulled so the activity stops holding them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.invPhone = null;
    target.invName = null;
    target.btnNext = null;
    target.rvChoose = null;
  }
}
