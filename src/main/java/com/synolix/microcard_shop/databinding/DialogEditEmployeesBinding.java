/*
 * Binds the dialog_edit_employees layout, rooted in a FrameLayout, to ten typed fields for its
 * child views. inflate creates the layout and hands it to bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves the ids one at a time in a fixed order. The binding is
 * built only when all are present; otherwise a NullPointerException names the first missing id.
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * view tree it was built from.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogEditEmployeesBinding implements ViewBinding {
  /**
   * The outer FrameLayout that getRoot returns; bind casts the given root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final EditText etCommission;

  @NonNull
  public final EditText etPerformance;

  @NonNull
  public final ImageView ivClose;

  /**
   * The lookup assigns this id's view as a ConstraintLayout, so a view of another class with the
   * same id fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvHintCommission;

  @NonNull
  public final TextView tvHintPerformance;

  @NonNull
  public final TextView tvTitle;

  private DialogEditEmployeesBinding(@NonNull FrameLayout rootView, @NonNull View div,
      @NonNull EditText etCommission, @NonNull EditText etPerformance, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rlTop, @NonNull RecyclerView rvList,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvHintCommission,
      @NonNull TextView tvHintPerformance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.div = div;
    this.etCommission = etCommission;
    this.etPerformance = etPerformance;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvEmployeeName = tvEmployeeName;
    this.tvHintCommission = tvHintCommission;
    this.tvHintPerformance = tvHintPerformance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot into a
    // dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate itself, because that would return the parent rather than
    // the layout root that bind has to search.
    View root = inflater.inflate(R.layout.dialog_edit_employees, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the inflated root is added as
      // the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEmployeesBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null leaves the block with id set to that view's id. Code after the
    // block runs only in that case.
    missingId: {
      id = R.id.div;
      // Searches the descendants of rootView for the id, and null means no such view exists in the
      // tree.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.et_commission;
      EditText etCommission = ViewBindings.findChildViewById(rootView, id);
      if (etCommission == null) {
        break missingId;
      }

      id = R.id.et_performance;
      EditText etPerformance = ViewBindings.findChildViewById(rootView, id);
      if (etPerformance == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_hint_commission;
      TextView tvHintCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCommission == null) {
        break missingId;
      }

      id = R.id.tv_hint_performance;
      TextView tvHintPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPerformance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters: the root first, then the ten views.
      return new DialogEditEmployeesBinding((FrameLayout) rootView, div, etCommission,
          etPerformance, ivClose, rlTop, rvList, tvEmployeeName, tvHintCommission,
          tvHintPerformance, tvTitle);
    }
    // Builds the error message from the id of the failed lookup. For example, if div and
    // et_commission are found but et_performance is not, the message names et_performance, and the
    // remaining seven ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
