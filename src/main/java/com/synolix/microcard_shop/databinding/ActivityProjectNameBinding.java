/*
 * Wraps the activity_project_name layout so callers get typed references instead of calling
 * findViewById themselves. inflate turns the layout resource into a view tree and passes its root
 * to bind. bind looks up each required child by id and hands them all to the private constructor.
 * The root LinearLayout serves both as getRoot() and as llMain. If any id is absent, bind throws a
 * NullPointerException naming the first missing view, so the layout file and this class must keep
 * the same set of ids.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityProjectNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnSureAndJump;

  @NonNull
  public final CheckBox cbProducts;

  @NonNull
  public final CheckBox cbProjects;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText editProjectBigName;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTip;

  private ActivityProjectNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull Button btnSureAndJump, @NonNull CheckBox cbProducts, @NonNull CheckBox cbProjects,
      @NonNull CommonTitle commonTitle, @NonNull EditText editProjectBigName,
      @NonNull LinearLayout llMain, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnSureAndJump = btnSureAndJump;
    this.cbProducts = cbProducts;
    this.cbProjects = cbProjects;
    this.commonTitle = commonTitle;
    this.editProjectBigName = editProjectBigName;
    this.llMain = llMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than the parent, which bind
    // needs; attaching is then done by hand. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_project_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectNameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception below;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_sure_and_jump;
      Button btnSureAndJump = ViewBindings.findChildViewById(rootView, id);
      if (btnSureAndJump == null) {
        break missingId;
      }

      id = R.id.cb_products;
      CheckBox cbProducts = ViewBindings.findChildViewById(rootView, id);
      if (cbProducts == null) {
        break missingId;
      }

      id = R.id.cb_projects;
      CheckBox cbProjects = ViewBindings.findChildViewById(rootView, id);
      if (cbProjects == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_project_big_name;
      EditText editProjectBigName = ViewBindings.findChildViewById(rootView, id);
      if (editProjectBigName == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up among its children, so it can never be
      // missing; the cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityProjectNameBinding((LinearLayout) rootView, btnSure, btnSureAndJump,
          cbProducts, cbProjects, commonTitle, editProjectBigName, llMain, tvTip);
    }
    // Example: if tv_tip is absent, id is still R.id.tv_tip when the block is left, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
