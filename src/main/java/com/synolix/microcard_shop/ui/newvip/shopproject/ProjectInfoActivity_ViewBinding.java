/*
 * Connects a ProjectInfoActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches click listeners to four of
 * those views, and all four forward to the activity's single onClick(View). unbind() reverses this
 * by nulling the activity's fields and detaching the four listeners, and it may run only once per
 * binding.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Implements Unbinder, so the owner holds one handle through which every binding made here is
 * released.
 */
public class ProjectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null here marks the binding as already
   * released.
   */
  private ProjectInfoActivity target;

  /**
   * Kept only so unbind() can remove the listener from the project selector; the same View also
   * sits in the activity's tvProjectName field.
   */
  private View viewTextSelectProject;

  /**
   * Like the field above, this holds the delete button solely so unbind() can remove its listener.
   */
  private View viewBtnProjectEditDelete;

  private View viewLlSelectCopyId;

  private View viewBtnSure;

  @UiThread
  public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
    // Uses the decor view as the search root, so any view in the activity's content can be found.
    // The window must already have its content set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInfoActivity_ViewBinding(final ProjectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.llytMain = Utils.findRequiredViewAsType(source, R.id.llyt_main, "field 'llytMain'", LinearLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
    // Views that need both a field and a click handler are found once and then cast, so the same
    // View object goes to the field, the listener field and setOnClickListener. The description
    // string names both uses in any error message.
    view = Utils.findRequiredView(source, R.id.text_select_project, "field 'tvProjectName' and method 'onClick'");
    target.tvProjectName = Utils.castView(view, R.id.text_select_project, "field 'tvProjectName'", TextView.class);
    viewTextSelectProject = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, which stops a
    // double tap from calling onClick twice. All four handlers share target.onClick, so any
    // distinction between them must come from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editProjectName = Utils.findRequiredViewAsType(source, R.id.edit_project_item_name, "field 'editProjectName'", EditText.class);
    target.editProjectPrice = Utils.findRequiredViewAsType(source, R.id.edit_project_price, "field 'editProjectPrice'", EditText.class);
    target.editProjectNumber = Utils.findRequiredViewAsType(source, R.id.edit_project_number, "field 'editProjectNumber'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_project_edit_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_project_edit_delete, "field 'btnDelete'", Button.class);
    viewBtnProjectEditDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_copy_id, "field 'llCopy' and method 'onClick'");
    target.llCopy = Utils.castView(view, R.id.ll_select_copy_id, "field 'llCopy'", LinearLayout.class);
    viewLlSelectCopyId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCopyProjectName = Utils.findRequiredViewAsType(source, R.id.tv_copy_project_name, "field 'tvCopyProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llProjectStock = Utils.findRequiredViewAsType(source, R.id.ll_project_stock, "field 'llProjectStock'", LinearLayout.class);
    target.llProjectCost = Utils.findRequiredViewAsType(source, R.id.ll_project_cost, "field 'llProjectCost'", LinearLayout.class);
    target.llProjectSpecs = Utils.findRequiredViewAsType(source, R.id.ll_project_specs, "field 'llProjectSpecs'", LinearLayout.class);
    target.editProjectStock = Utils.findRequiredViewAsType(source, R.id.edit_project_stock, "field 'editProjectStock'", EditText.class);
    target.editProjectCost = Utils.findRequiredViewAsType(source, R.id.edit_project_cost, "field 'editProjectCost'", EditText.class);
    target.editProjectSpecs = Utils.findRequiredViewAsType(source, R.id.edit_project_specs, "field 'editProjectSpecs'", EditText.class);
    target.tvProjectText1 = Utils.findRequiredViewAsType(source, R.id.tv_project_text1, "field 'tvProjectText1'", TextView.class);
    target.tvProjectText2 = Utils.findRequiredViewAsType(source, R.id.tv_project_text2, "field 'tvProjectText2'", TextView.class);
    target.tvProjectText3 = Utils.findRequiredViewAsType(source, R.id.tv_project_text3, "field 'tvProjectText3'", TextView.class);
    target.tvProjectNumberText = Utils.findRequiredViewAsType(source, R.id.tv_project_number_text, "field 'tvProjectNumberText'", TextView.class);
    target.tvProjectPicText = Utils.findRequiredViewAsType(source, R.id.tv_project_pic_text, "field 'tvProjectPicText'", TextView.class);
    target.llProjectRemark = Utils.findRequiredViewAsType(source, R.id.ll_project_remark, "field 'llProjectRemark'", LinearLayout.class);
    target.editProjectRemark = Utils.findRequiredViewAsType(source, R.id.edit_project_remark, "field 'editProjectRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInfoActivity target = this.target;
    // A second unbind() throws rather than doing nothing, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer refers to the activity even though
    // the local copy is still used below.
    this.target = null;

    // Resetting each field drops the activity's references to its views; activity code that runs
    // after unbind sees null here.
    target.llytMain = null;
    target.commonTitle = null;
    target.tvProjectName = null;
    target.editProjectName = null;
    target.editProjectPrice = null;
    target.editProjectNumber = null;
    target.rvImage = null;
    target.btnDelete = null;
    target.llCopy = null;
    target.tvCopyProjectName = null;
    target.btnSure = null;
    target.llProjectStock = null;
    target.llProjectCost = null;
    target.llProjectSpecs = null;
    target.editProjectStock = null;
    target.editProjectCost = null;
    target.editProjectSpecs = null;
    target.tvProjectText1 = null;
    target.tvProjectText2 = null;
    target.tvProjectText3 = null;
    target.tvProjectNumberText = null;
    target.tvProjectPicText = null;
    target.llProjectRemark = null;
    target.editProjectRemark = null;

    // Each anonymous listener captures target, so removing the listeners keeps a late click from
    // reaching the activity's onClick after unbinding.
    viewTextSelectProject.setOnClickListener(null);
    viewTextSelectProject = null;
    viewBtnProjectEditDelete.setOnClickListener(null);
    viewBtnProjectEditDelete = null;
    viewLlSelectCopyId.setOnClickListener(null);
    viewLlSelectCopyId = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
