/*
 * Looks up each view of an employee row by its resource id inside the given root view and stores
 * it in the matching holder field. A required view that is missing or of the wrong type makes the
 * lookup fail at once rather than leaving a null field. unbind later nulls those fields so the
 * holder no longer references the views. The constructor must run before any field is read, and
 * unbind may run only once.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class EmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private EmployeeAdapter.ViewHolder target;

  @UiThread
  public EmployeeAdapter$ViewHolder_ViewBinding(EmployeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_employee_name, "field 'tvEmployeeName'", TextView.class);
    target.tvEmployeeTag = Utils.findRequiredViewAsType(source, R.id.tv_employee_tag, "field 'tvEmployeeTag'", TextView.class);
    target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'tvPerformance'", TextView.class);
    target.tvRoyalty = Utils.findRequiredViewAsType(source, R.id.tv_royalty, "field 'tvRoyalty'", TextView.class);
    target.flytDelete = Utils.findRequiredViewAsType(source, R.id.flyt_delete, "field 'flytDelete'", FrameLayout.class);
    target.flytEdit = Utils.findRequiredViewAsType(source, R.id.flyt_edit, "field 'flytEdit'", FrameLayout.class);
    target.Div = Utils.findRequiredView(source, R.id.div, "field 'Div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmployeeName = null;
    target.tvEmployeeTag = null;
    target.tvPerformance = null;
    target.tvRoyalty = null;
    target.flytDelete = null;
    target.flytEdit = null;
    target.Div = null;
  }
}
