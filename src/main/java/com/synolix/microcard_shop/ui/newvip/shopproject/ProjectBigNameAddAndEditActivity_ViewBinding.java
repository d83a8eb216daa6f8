/*
 * Binds `ProjectBigNameAddAndEditActivity`'s fields to its layout and sends clicks on the two
 * checkboxes and two buttons to the activity's `onClick`. All views are required, so a missing
 * view or a wrong type throws during construction. Each clickable view is also kept in its own
 * field so that `unbind` can detach its listener. Clicks pass through ButterKnife's
 * `DebouncingOnClickListener`, which ignores further clicks until the current one has been posted;
 * this stops a double tap from sending two saves.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ProjectBigNameAddAndEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in `unbind`; a null value is what makes a second `unbind` throw.
   */
  private ProjectBigNameAddAndEditActivity target;

  /**
   * These four fields hold the listened-to views only so that `unbind` can remove their listeners
   * once the activity fields are already null.
   */
  private View cbProjectsView;
  private View cbProductsView;
  private View btnSureAndJumpView;
  private View btnSureView;

  @UiThread
  public ProjectBigNameAddAndEditActivity_ViewBinding(ProjectBigNameAddAndEditActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBigNameAddAndEditActivity_ViewBinding(final ProjectBigNameAddAndEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    target.editProjectName = Utils.findRequiredViewAsType(source, R.id.edit_project_big_name, "field 'editProjectName'", EditText.class);
    // The description names both the field and the method, so a failure reports which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.cb_projects, "field 'cbProjects' and method 'onClick'");
    // `castView` checks the type separately, because this view was found without a type for
    // listener setup.
    target.cbProjects = Utils.castView(view, R.id.cb_projects, "field 'cbProjects'", CheckBox.class);
    cbProjectsView = view;
    // Every listener forwards the view itself, and the activity tells them apart by `getId()`, so
    // all four share one switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_products, "field 'cbProducts' and method 'onClick'");
    target.cbProducts = Utils.castView(view, R.id.cb_products, "field 'cbProducts'", CheckBox.class);
    cbProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern repeats for both buttons; the activity's click handling depends on these
    // ids matching its switch cases.
    view = Utils.findRequiredView(source, R.id.btn_sure_and_jump, "field 'btnSureAndJump' and method 'onClick'");
    target.btnSureAndJump = Utils.castView(view, R.id.btn_sure_and_jump, "field 'btnSureAndJump'", Button.class);
    btnSureAndJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip text view is bound without a listener and is only written to by the checkbox
    // branches.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBigNameAddAndEditActivity target = this.target;
    // A second `unbind` throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.commonTitle = null;
    target.editProjectName = null;
    target.cbProjects = null;
    target.cbProducts = null;
    target.btnSureAndJump = null;
    target.btnSure = null;
    target.tvTip = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity, after unbinding.
    cbProjectsView.setOnClickListener(null);
    cbProjectsView = null;
    cbProductsView.setOnClickListener(null);
    cbProductsView = null;
    btnSureAndJumpView.setOnClickListener(null);
    btnSureAndJumpView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
