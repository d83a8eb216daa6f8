/*
 * Gives typed access to the views of the activity_project_info form, with no observers or bindable
 * variables. inflate parses the layout and passes its root to bind. bind looks up each required
 * child by id and builds the holder in one step, or throws if any is absent. The root must be a
 * LinearLayout; it is stored twice, as the private rootView returned by getRoot and as the public
 * llytMain. All fields are final, so they refer to the same views for as long as the holder
 * exists.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityProjectInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llytMain, because bind casts the one root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProjectEditDelete;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText editProjectCost;

  @NonNull
  public final EditText editProjectItemName;

  @NonNull
  public final EditText editProjectNumber;

  @NonNull
  public final EditText editProjectPrice;

  @NonNull
  public final EditText editProjectRemark;

  @NonNull
  public final EditText editProjectSpecs;

  @NonNull
  public final EditText editProjectStock;

  @NonNull
  public final LinearLayout llProjectCost;

  @NonNull
  public final LinearLayout llProjectRemark;

  @NonNull
  public final LinearLayout llProjectSpecs;

  @NonNull
  public final LinearLayout llProjectStock;

  @NonNull
  public final LinearLayout llSelectCopyId;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView textSelectProject;

  @NonNull
  public final TextView tvCopyProjectName;

  @NonNull
  public final TextView tvProjectNumberText;

  @NonNull
  public final TextView tvProjectPicText;

  @NonNull
  public final TextView tvProjectText1;

  @NonNull
  public final TextView tvProjectText2;

  @NonNull
  public final TextView tvProjectText3;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private ActivityProjectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProjectEditDelete, @NonNull Button btnSure,
      @NonNull CommonTitle commonTitle, @NonNull EditText editProjectCost,
      @NonNull EditText editProjectItemName, @NonNull EditText editProjectNumber,
      @NonNull EditText editProjectPrice, @NonNull EditText editProjectRemark,
      @NonNull EditText editProjectSpecs, @NonNull EditText editProjectStock,
      @NonNull LinearLayout llProjectCost, @NonNull LinearLayout llProjectRemark,
      @NonNull LinearLayout llProjectSpecs, @NonNull LinearLayout llProjectStock,
      @NonNull LinearLayout llSelectCopyId, @NonNull LinearLayout llytMain,
      @NonNull RecyclerView recyclerImg, @NonNull TextView textSelectProject,
      @NonNull TextView tvCopyProjectName, @NonNull TextView tvProjectNumberText,
      @NonNull TextView tvProjectPicText, @NonNull TextView tvProjectText1,
      @NonNull TextView tvProjectText2, @NonNull TextView tvProjectText3) {
    this.rootView = rootView;
    this.btnProjectEditDelete = btnProjectEditDelete;
    this.btnSure = btnSure;
    this.commonTitle = commonTitle;
    this.editProjectCost = editProjectCost;
    this.editProjectItemName = editProjectItemName;
    this.editProjectNumber = editProjectNumber;
    this.editProjectPrice = editProjectPrice;
    this.editProjectRemark = editProjectRemark;
    this.editProjectSpecs = editProjectSpecs;
    this.editProjectStock = editProjectStock;
    this.llProjectCost = llProjectCost;
    this.llProjectRemark = llProjectRemark;
    this.llProjectSpecs = llProjectSpecs;
    this.llProjectStock = llProjectStock;
    this.llSelectCopyId = llSelectCopyId;
    this.llytMain = llytMain;
    this.recyclerImg = recyclerImg;
    this.textSelectProject = textSelectProject;
    this.tvCopyProjectName = tvCopyProjectName;
    this.tvProjectNumberText = tvProjectNumberText;
    this.tvProjectPicText = tvProjectPicText;
    this.tvProjectText1 = tvProjectText1;
    this.tvProjectText2 = tvProjectText2;
    this.tvProjectText3 = tvProjectText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's XML layout parameters are dropped
    // because no container generates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. Attaching, when asked for, happens by hand below.
    View root = inflater.inflate(R.layout.activity_project_info, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so every lookup searches inside this layout
    // only.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the first view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this labelled block to the error path after it;
    // reaching the return means every required view exists. For example, if edit_project_price is
    // absent, the six lookups before it succeed, id is left at R.id.edit_project_price, and the
    // exception message names that resource.
    missingId: {
      id = R.id.btn_project_edit_delete;
      // ViewBindings.findChildViewById searches the children of rootView for this id and returns
      // null when none matches. Its generic return type lets the result be assigned to Button
      // without an explicit cast.
      Button btnProjectEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectEditDelete == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_project_cost;
      EditText editProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (editProjectCost == null) {
        break missingId;
      }

      id = R.id.edit_project_item_name;
      EditText editProjectItemName = ViewBindings.findChildViewById(rootView, id);
      if (editProjectItemName == null) {
        break missingId;
      }

      id = R.id.edit_project_number;
      EditText editProjectNumber = ViewBindings.findChildViewById(rootView, id);
      if (editProjectNumber == null) {
        break missingId;
      }

      id = R.id.edit_project_price;
      EditText editProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (editProjectPrice == null) {
        break missingId;
      }

      id = R.id.edit_project_remark;
      EditText editProjectRemark = ViewBindings.findChildViewById(rootView, id);
      if (editProjectRemark == null) {
        break missingId;
      }

      id = R.id.edit_project_specs;
      EditText editProjectSpecs = ViewBindings.findChildViewById(rootView, id);
      if (editProjectSpecs == null) {
        break missingId;
      }

      id = R.id.edit_project_stock;
      EditText editProjectStock = ViewBindings.findChildViewById(rootView, id);
      if (editProjectStock == null) {
        break missingId;
      }

      id = R.id.ll_project_cost;
      LinearLayout llProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (llProjectCost == null) {
        break missingId;
      }

      id = R.id.ll_project_remark;
      LinearLayout llProjectRemark = ViewBindings.findChildViewById(rootView, id);
      if (llProjectRemark == null) {
        break missingId;
      }

      id = R.id.ll_project_specs;
      LinearLayout llProjectSpecs = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSpecs == null) {
        break missingId;
      }

      id = R.id.ll_project_stock;
      LinearLayout llProjectStock = ViewBindings.findChildViewById(rootView, id);
      if (llProjectStock == null) {
        break missingId;
      }

      id = R.id.ll_select_copy_id;
      LinearLayout llSelectCopyId = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCopyId == null) {
        break missingId;
      }

      // The main container is the root itself, so there is no lookup to fail and id is not
      // updated. If the root is not a LinearLayout, this cast throws ClassCastException before any
      // later lookup runs.
      LinearLayout llytMain = (LinearLayout) rootView;

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.text_select_project;
      TextView textSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (textSelectProject == null) {
        break missingId;
      }

      id = R.id.tv_copy_project_name;
      TextView tvCopyProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_number_text;
      TextView tvProjectNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNumberText == null) {
        break missingId;
      }

      id = R.id.tv_project_pic_text;
      TextView tvProjectPicText = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPicText == null) {
        break missingId;
      }

      id = R.id.tv_project_text1;
      TextView tvProjectText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectText1 == null) {
        break missingId;
      }

      id = R.id.tv_project_text2;
      TextView tvProjectText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectText2 == null) {
        break missingId;
      }

      id = R.id.tv_project_text3;
      TextView tvProjectText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectText3 == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llytMain, in the constructor's
      // parameter order.
      return new ActivityProjectInfoBinding((LinearLayout) rootView, btnProjectEditDelete, btnSure,
          commonTitle, editProjectCost, editProjectItemName, editProjectNumber, editProjectPrice,
          editProjectRemark, editProjectSpecs, editProjectStock, llProjectCost, llProjectRemark,
          llProjectSpecs, llProjectStock, llSelectCopyId, llytMain, recyclerImg, textSelectProject,
          tvCopyProjectName, tvProjectNumberText, tvProjectPicText, tvProjectText1, tvProjectText2,
          tvProjectText3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a structurally missing view is reported at bind time, instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
