/*
 * Provides typed references to the views of the dialog_expiration_date layout, whose root is a
 * FrameLayout. Callers inflate the layout or pass an already inflated root to bind. bind looks up
 * seventeen descendants by id, one after another, and either throws naming the first absent id or
 * builds an immutable holder. The six option rows and six check-state images are bound as separate
 * fields; this class links none of them and sets no state on them.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogExpirationDateBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, kept private; getRoot returns it typed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type under the div id without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final EditText edtDate;

  /**
   * The six check-state images are independent fields; nothing here keeps exactly one of them
   * visible or selected.
   */
  @NonNull
  public final ImageView ivCheckState12Months;

  @NonNull
  public final ImageView ivCheckState1Months;

  @NonNull
  public final ImageView ivCheckState3Months;

  @NonNull
  public final ImageView ivCheckState6Months;

  @NonNull
  public final ImageView ivCheckStateCustom;

  @NonNull
  public final ImageView ivCheckStatePermanent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Option rows are bound as LinearLayout, so each of these ids in the layout must belong to a
   * LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout llOption12Months;

  @NonNull
  public final LinearLayout llOption1Month;

  @NonNull
  public final LinearLayout llOption3Months;

  @NonNull
  public final LinearLayout llOption6Months;

  @NonNull
  public final LinearLayout llOptionCustom;

  @NonNull
  public final LinearLayout llOptionPermanent;

  /**
   * rl_top is cast to ConstraintLayout in this layout, unlike the RelativeLayout that
   * DialogEditTimesBinding uses for the same id name.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind; the root and all seventeen child views are stored
   * unchanged.
   */
  private DialogExpirationDateBinding(@NonNull FrameLayout rootView, @NonNull View div,
      @NonNull EditText edtDate, @NonNull ImageView ivCheckState12Months,
      @NonNull ImageView ivCheckState1Months, @NonNull ImageView ivCheckState3Months,
      @NonNull ImageView ivCheckState6Months, @NonNull ImageView ivCheckStateCustom,
      @NonNull ImageView ivCheckStatePermanent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOption12Months, @NonNull LinearLayout llOption1Month,
      @NonNull LinearLayout llOption3Months, @NonNull LinearLayout llOption6Months,
      @NonNull LinearLayout llOptionCustom, @NonNull LinearLayout llOptionPermanent,
      @NonNull ConstraintLayout rlTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.div = div;
    this.edtDate = edtDate;
    this.ivCheckState12Months = ivCheckState12Months;
    this.ivCheckState1Months = ivCheckState1Months;
    this.ivCheckState3Months = ivCheckState3Months;
    this.ivCheckState6Months = ivCheckState6Months;
    this.ivCheckStateCustom = ivCheckStateCustom;
    this.ivCheckStatePermanent = ivCheckStatePermanent;
    this.ivClose = ivClose;
    this.llOption12Months = llOption12Months;
    this.llOption1Month = llOption1Month;
    this.llOption3Months = llOption3Months;
    this.llOption6Months = llOption6Months;
    this.llOptionCustom = llOptionCustom;
    this.llOptionPermanent = llOptionPermanent;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpirationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root instead of the parent, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_expiration_date, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpirationDateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after any break, it identifies the missing view.
    int id;
    // A null result at any of the seventeen steps jumps past the return to the error code below,
    // and the order of the steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // Cast to EditText, so a view of another type under edt_date throws ClassCastException
      // instead of reaching the missing-id error.
      id = R.id.edt_date;
      EditText edtDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.iv_check_state_12_months;
      ImageView ivCheckState12Months = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState12Months == null) {
        break missingId;
      }

      id = R.id.iv_check_state_1_months;
      ImageView ivCheckState1Months = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState1Months == null) {
        break missingId;
      }

      id = R.id.iv_check_state_3_months;
      ImageView ivCheckState3Months = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState3Months == null) {
        break missingId;
      }

      id = R.id.iv_check_state_6_months;
      ImageView ivCheckState6Months = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState6Months == null) {
        break missingId;
      }

      id = R.id.iv_check_state_custom;
      ImageView ivCheckStateCustom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStateCustom == null) {
        break missingId;
      }

      id = R.id.iv_check_state_permanent;
      ImageView ivCheckStatePermanent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatePermanent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Rows are looked up after all check images and the close image, so a layout missing both a
      // row and an image reports the image.
      id = R.id.ll_option_12_months;
      LinearLayout llOption12Months = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOption12Months == null) {
        break missingId;
      }

      id = R.id.ll_option_1_month;
      LinearLayout llOption1Month = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOption1Month == null) {
        break missingId;
      }

      id = R.id.ll_option_3_months;
      LinearLayout llOption3Months = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOption3Months == null) {
        break missingId;
      }

      id = R.id.ll_option_6_months;
      LinearLayout llOption6Months = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOption6Months == null) {
        break missingId;
      }

      id = R.id.ll_option_custom;
      LinearLayout llOptionCustom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOptionCustom == null) {
        break missingId;
      }

      id = R.id.ll_option_permanent;
      LinearLayout llOptionPermanent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOptionPermanent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new DialogExpirationDateBinding((FrameLayout) rootView, div, edtDate,
          ivCheckState12Months, ivCheckState1Months, ivCheckState3Months, ivCheckState6Months,
          ivCheckStateCustom, ivCheckStatePermanent, ivClose, llOption12Months, llOption1Month,
          llOption3Months, llOption6Months, llOptionCustom, llOptionPermanent, rlTop, tvTitle);
    }
    // getResourceName returns package:id/entry, so if ll_option_custom is missing, the message
    // ends with id/ll_option_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
