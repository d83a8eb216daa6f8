/*
 * Holds typed references to the views of layout_item_customer_analysis: a progress bar and two
 * label/percentage text pairs under a LinearLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if all five are found. The first id not found stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutItemCustomerAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvPercentage1;

  @NonNull
  public final TextView tvPercentage2;

  private LayoutItemCustomerAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvPercentage1, @NonNull TextView tvPercentage2) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvPercentage1 = tvPercentage1;
    this.tvPercentage2 = tvPercentage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCustomerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCustomerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_customer_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCustomerAnalysisBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The labelled block is left by break at the first missing view, with id still holding that
    // view's id; the success path returns inside the block, so falling out of it only happens on a
    // miss. Example: if tv_label1 and tv_percentage1 are found but pb is not, id is R.id.pb and
    // the lookups of tv_label2 and tv_percentage2 are skipped.
    missingId: {
      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_percentage1;
      TextView tvPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage1 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_percentage2;
      TextView tvPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all five children exist.
      return new LayoutItemCustomerAnalysisBinding((LinearLayout) rootView, pb, tvLabel1, tvLabel2, tvPercentage1, tvPercentage2);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
