/*
 * Wraps the dialog_points_adjust layout, whose root is a ConstraintLayout, and holds typed
 * references to its fourteen child views so callers need no lookups of their own. Both inflate
 * overloads build the hierarchy and hand its root to bind. bind can also wrap a view that is
 * already inflated. It resolves every id in a fixed order and then either builds the object or
 * throws, naming the first id it could not find. Fields are final, so a binding keeps the same
 * views for its whole life.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogPointsAdjustBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so the top view cannot be swapped for another one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so instances come only from bind, which has already found each argument and confirmed
   * it is non-null.
   */
  private DialogPointsAdjustBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPoints,
      @NonNull EditText etRemark, @NonNull ImageView ivEdit, @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llType, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAdd, @NonNull TextView tvClose, @NonNull TextView tvReduce,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View viewDivider1,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.etPoints = etPoints;
    this.etRemark = etRemark;
    this.ivEdit = ivEdit;
    this.llPoints = llPoints;
    this.llRemark = llRemark;
    this.llType = llType;
    this.rlTop = rlTop;
    this.tvAdd = tvAdd;
    this.tvClose = tvClose;
    this.tvReduce = tvReduce;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Returns the same view that was passed to bind, so installing it displays exactly the views
   * these fields point at.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static DialogPointsAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root and not the parent, and bind
    // needs that root. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_points_adjust, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps out of the labeled block while id still holds the failing id. Views
    // after it are not checked, so only the first gap in this order is reported.
    missingId: {
      id = R.id.et_points;
      // The id is searched for among rootView's descendants. A null result means the layout has no
      // such view.
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogPointsAdjustBinding((ConstraintLayout) rootView, etPoints, etRemark, ivEdit,
          llPoints, llRemark, llType, rlTop, tvAdd, tvClose, tvReduce, tvSave, tvTitle,
          viewDivider1, viewDivider2);
    }
    // Example: if et_points resolves but et_remark does not, id equals R.id.et_remark here and the
    // message ends with its package:id/et_remark resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
