/*
 * Gives typed access to the eleven named child views of the dialog_discount layout, whose root is
 * a LinearLayout. Callers obtain an instance from inflate, which inflates the layout and then
 * calls bind, or from bind on a view they already inflated. bind resolves each id in a fixed order
 * and builds the binding only after all eleven are found. The first missing id ends the search and
 * is reported in a NullPointerException carrying its resource name. The binding stores references
 * only and adds no behaviour to the views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogDiscountBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; it is kept private, while the child views are
   * exposed as public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHasDiscount;

  @NonNull
  public final EditText edtMoneyDiscount;

  @NonNull
  public final LinearLayout llytEdit;

  @NonNull
  public final LinearLayout llytOtherDiscount;

  @NonNull
  public final RelativeLayout rlytHasDiscount;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHasDiscountHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private DialogDiscountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHasDiscount,
      @NonNull EditText edtMoneyDiscount, @NonNull LinearLayout llytEdit,
      @NonNull LinearLayout llytOtherDiscount, @NonNull RelativeLayout rlytHasDiscount,
      @NonNull RecyclerView rvTag, @NonNull TextView tvCancel, @NonNull TextView tvHasDiscountHint,
      @NonNull TextView tvSubmit, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbHasDiscount = cbHasDiscount;
    this.edtMoneyDiscount = edtMoneyDiscount;
    this.llytEdit = llytEdit;
    this.llytOtherDiscount = llytOtherDiscount;
    this.rlytHasDiscount = rlytHasDiscount;
    this.rvTag = rvTag;
    this.tvCancel = tvCancel;
    this.tvHasDiscountHint = tvHasDiscountHint;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    // Attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and then parent must be non-null; the root is
      // appended after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: every null lookup breaks out with id naming the
    // view that is absent. Only a run in which all eleven lookups succeed reaches the constructor
    // call.
    missingId: {
      id = R.id.cb_has_discount;
      // findChildViewById walks the descendants of rootView. The result is assigned as a CheckBox,
      // so a view with this id of another type would fail the cast.
      CheckBox cbHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cbHasDiscount == null) {
        break missingId;
      }

      id = R.id.edt_money_discount;
      EditText edtMoneyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtMoneyDiscount == null) {
        break missingId;
      }

      id = R.id.llyt_edit;
      LinearLayout llytEdit = ViewBindings.findChildViewById(rootView, id);
      if (llytEdit == null) {
        break missingId;
      }

      id = R.id.llyt_other_discount;
      LinearLayout llytOtherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llytOtherDiscount == null) {
        break missingId;
      }

      id = R.id.rlyt_has_discount;
      RelativeLayout rlytHasDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlytHasDiscount == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // The RecyclerView is located here like the other views; an adapter and layout manager still
      // have to be set by the caller.
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_has_discount_hint;
      TextView tvHasDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which also matches the
      // alphabetical order of the lookups above.
      return new DialogDiscountBinding((LinearLayout) rootView, cbHasDiscount, edtMoneyDiscount,
          llytEdit, llytOtherDiscount, rlytHasDiscount, rvTag, tvCancel, tvHasDiscountHint,
          tvSubmit, tvTag, tvTitle);
    }
    // The id left over from the failed lookup is resolved to its resource name. For example, if
    // every view up to tv_submit is found but tv_tag is not, the message names tv_tag, and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
