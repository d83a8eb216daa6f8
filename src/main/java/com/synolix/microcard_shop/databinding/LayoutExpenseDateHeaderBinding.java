/*
 * Holds typed references to the root LinearLayout and five child views of
 * layout_expense_date_header, so callers read them as fields instead of searching the hierarchy
 * each time. Both inflate overloads end in bind. bind looks up each required child by id and stops
 * at the first one that is absent, throwing a NullPointerException that names it. Otherwise it
 * builds the binding, whose fields are final.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutExpenseDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExpenseItems;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  private LayoutExpenseDateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExpenseItems, @NonNull TextView tvDate,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvType, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.rvExpenseItems = rvExpenseItems;
    this.tvDate = tvDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpenseDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpenseDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from parent
    // without adding the view, and attaching is then done by hand. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_expense_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpenseDateHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.rv_expense_items;
      RecyclerView rvExpenseItems = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenseItems == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutExpenseDateHeaderBinding((LinearLayout) rootView, rvExpenseItems, tvDate,
          tvTotalAmount, tvType, tvYear);
    }
    // id still holds the lookup that failed. For example, when rv_expense_items and tv_date were
    // found but tv_total_amount was not, id is R.id.tv_total_amount and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
