/*
 * Binds the layout_store_ranking_info_item layout, whose root is a CardView holding five text
 * views. inflate creates the tree, optionally attaches it, and passes it to bind. bind resolves
 * the five ids in a fixed order and returns a binding only if every one is found; otherwise it
 * throws naming the first missing id. The instance is immutable after construction and only hands
 * out the found views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutStoreRankingInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as CardView because bind casts the inflated root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvRankingMethod;

  @NonNull
  public final TextView tvRankingNumber;

  @NonNull
  public final TextView tvStoreInfoLastMonth;

  @NonNull
  public final TextView tvStoreInfoLastYear;

  @NonNull
  public final TextView tvTitleIsMonth;

  private LayoutStoreRankingInfoItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvRankingMethod, @NonNull TextView tvRankingNumber,
      @NonNull TextView tvStoreInfoLastMonth, @NonNull TextView tvStoreInfoLastYear,
      @NonNull TextView tvTitleIsMonth) {
    this.rootView = rootView;
    this.tvRankingMethod = tvRankingMethod;
    this.tvRankingNumber = tvRankingNumber;
    this.tvStoreInfoLastMonth = tvStoreInfoLastMonth;
    this.tvStoreInfoLastYear = tvStoreInfoLastYear;
    this.tvTitleIsMonth = tvTitleIsMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRankingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRankingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_store_ranking_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRankingInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run tvRankingMethod, tvRankingNumber, tvStoreInfoLastMonth, tvStoreInfoLastYear,
      // tv_title_is_month; the first null ends the search.
      id = R.id.tvRankingMethod;
      TextView tvRankingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMethod == null) {
        break missingId;
      }

      id = R.id.tvRankingNumber;
      TextView tvRankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNumber == null) {
        break missingId;
      }

      id = R.id.tvStoreInfoLastMonth;
      TextView tvStoreInfoLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfoLastMonth == null) {
        break missingId;
      }

      id = R.id.tvStoreInfoLastYear;
      TextView tvStoreInfoLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfoLastYear == null) {
        break missingId;
      }

      // The resource id here is snake case while the field is tvTitleIsMonth, so a search for the
      // field name in the layout file will not find this id.
      id = R.id.tv_title_is_month;
      TextView tvTitleIsMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIsMonth == null) {
        break missingId;
      }

      // The root cast requires a CardView; any other root type throws ClassCastException here.
      return new LayoutStoreRankingInfoItemBinding((CardView) rootView, tvRankingMethod,
          tvRankingNumber, tvStoreInfoLastMonth, tvStoreInfoLastYear, tvTitleIsMonth);
    }
    // id still holds the id of the view that was not found, and its resource name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
