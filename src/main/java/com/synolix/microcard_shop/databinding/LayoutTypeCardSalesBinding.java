/*
 * Binds the card-sales layout, a LinearLayout with twelve text views, to typed fields. inflate,
 * with or without a parent, inflates R.layout.layout_type_card_sales and passes the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves the twelve ids in a
 * fixed order and either builds the binding with every field non-null or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTypeCardSalesBinding implements ViewBinding {
  /**
   * Kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, so they keep pointing at the
   * views found when bind ran.
   */
  @NonNull
  public final TextView tvCardMealNum;

  @NonNull
  public final TextView tvCardMealTotal;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumTotal;

  @NonNull
  public final TextView tvCardSalesDetail;

  @NonNull
  public final TextView tvCardSalesStatistics;

  @NonNull
  public final TextView tvCardTimeNum;

  @NonNull
  public final TextView tvCardTimeTotal;

  @NonNull
  public final TextView tvNewCardNum;

  @NonNull
  public final TextView tvNewCardTotal;

  @NonNull
  public final TextView tvRenewalCardNum;

  @NonNull
  public final TextView tvRenewalCardTotal;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private LayoutTypeCardSalesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardMealNum, @NonNull TextView tvCardMealTotal,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardNumTotal,
      @NonNull TextView tvCardSalesDetail, @NonNull TextView tvCardSalesStatistics,
      @NonNull TextView tvCardTimeNum, @NonNull TextView tvCardTimeTotal,
      @NonNull TextView tvNewCardNum, @NonNull TextView tvNewCardTotal,
      @NonNull TextView tvRenewalCardNum, @NonNull TextView tvRenewalCardTotal) {
    this.rootView = rootView;
    this.tvCardMealNum = tvCardMealNum;
    this.tvCardMealTotal = tvCardMealTotal;
    this.tvCardNum = tvCardNum;
    this.tvCardNumTotal = tvCardNumTotal;
    this.tvCardSalesDetail = tvCardSalesDetail;
    this.tvCardSalesStatistics = tvCardSalesStatistics;
    this.tvCardTimeNum = tvCardTimeNum;
    this.tvCardTimeTotal = tvCardTimeTotal;
    this.tvNewCardNum = tvNewCardNum;
    this.tvNewCardTotal = tvNewCardTotal;
    this.tvRenewalCardNum = tvRenewalCardNum;
    this.tvRenewalCardTotal = tvRenewalCardTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static LayoutTypeCardSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeCardSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so parent only
    // supplies layout params; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_type_card_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTypeCardSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw with id still
    // set to the lookup that failed; the only normal exit is the return at the end.
    missingId: {
      // The order of these lookups decides which id is reported; for example, if only
      // tv_renewal_card_total is missing, the eleven earlier lookups succeed and the message names
      // tv_renewal_card_total.
      id = R.id.tv_card_meal_num;
      TextView tvCardMealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMealNum == null) {
        break missingId;
      }

      id = R.id.tv_card_meal_total;
      TextView tvCardMealTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMealTotal == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_total;
      TextView tvCardNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_card_sales_detail;
      TextView tvCardSalesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSalesDetail == null) {
        break missingId;
      }

      id = R.id.tv_card_sales_statistics;
      TextView tvCardSalesStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSalesStatistics == null) {
        break missingId;
      }

      id = R.id.tv_card_time_num;
      TextView tvCardTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_card_time_total;
      TextView tvCardTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_new_card_num;
      TextView tvNewCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCardNum == null) {
        break missingId;
      }

      id = R.id.tv_new_card_total;
      TextView tvNewCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCardTotal == null) {
        break missingId;
      }

      id = R.id.tv_renewal_card_num;
      TextView tvRenewalCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalCardNum == null) {
        break missingId;
      }

      id = R.id.tv_renewal_card_total;
      TextView tvRenewalCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalCardTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new LayoutTypeCardSalesBinding((LinearLayout) rootView, tvCardMealNum, tvCardMealTotal,
          tvCardNum, tvCardNumTotal, tvCardSalesDetail, tvCardSalesStatistics, tvCardTimeNum,
          tvCardTimeTotal, tvNewCardNum, tvNewCardTotal, tvRenewalCardNum, tvRenewalCardTotal);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; an
    // id unknown to the resources makes this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
