/*
 * Holds typed references to the views of the layout_staff_tiered_info_item layout, so callers
 * reach them without repeated id lookups. Either inflate overload turns the layout resource into a
 * view tree and passes its root to bind. bind looks up thirteen required child ids in a fixed
 * order and builds the binding only when every lookup succeeds. A missing id ends in a
 * NullPointerException naming that id, so a returned binding never has an unset field. Every field
 * is final and assigned once in the constructor.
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

public final class LayoutStaffTieredInfoItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * Only the reference is held: this binding sets no adapter or layout manager on the list,
   * leaving that to the code that uses it.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvExpandSellCard;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvRvTabTitle2;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final TextView tvSellCardCash;

  @NonNull
  public final TextView tvSellCardCommission;

  @NonNull
  public final TextView tvSellCardPerformance;

  @NonNull
  public final TextView tvStaffTitle;

  @NonNull
  public final TextView tvThirdText;

  /**
   * Parameters follow alphabetical field order, not the lookup order in bind. Most are TextViews,
   * so swapping two arguments still compiles; a new view needs its field, parameter and assignment
   * kept in matching slots.
   */
  private LayoutStaffTieredInfoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfo, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull RecyclerView rvInfo, @NonNull TextView tvExpandSellCard, @NonNull TextView tvFirstText, @NonNull TextView tvRvTabTitle2, @NonNull TextView tvSecondText, @NonNull TextView tvSellCardCash, @NonNull TextView tvSellCardCommission, @NonNull TextView tvSellCardPerformance, @NonNull TextView tvStaffTitle, @NonNull TextView tvThirdText) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.rvInfo = rvInfo;
    this.tvExpandSellCard = tvExpandSellCard;
    this.tvFirstText = tvFirstText;
    this.tvRvTabTitle2 = tvRvTabTitle2;
    this.tvSecondText = tvSecondText;
    this.tvSellCardCash = tvSellCardCash;
    this.tvSellCardCommission = tvSellCardCommission;
    this.tvSellCardPerformance = tvSellCardPerformance;
    this.tvStaffTitle = tvStaffTitle;
    this.tvThirdText = tvThirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffTieredInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML have no container to build layout
    // params against, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffTieredInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than the parent,
    // which is what bind needs. The parent is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.layout_staff_tiered_info_item, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; attachToParent true requires a non-null parent, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffTieredInfoItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each step assigns id before searching, so a break out of this labeled block leaves id
    // holding the id that was not found. For example, if tv_staff_title is found but ll_info is
    // not, the block exits with id equal to R.id.ll_info.
    missingId: {
      id = R.id.tv_staff_title;
      TextView tvStaffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffTitle == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_first_text;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tv_third_text;
      TextView tvThirdText = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdText == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_cash;
      TextView tvSellCardCash = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCardCash == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_performance;
      TextView tvSellCardPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCardPerformance == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_commission;
      TextView tvSellCardCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCardCommission == null) {
        break missingId;
      }

      id = R.id.tv_rv_tab_title2;
      TextView tvRvTabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvTabTitle2 == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_expand_sell_card;
      TextView tvExpandSellCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandSellCard == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new LayoutStaffTieredInfoItemBinding((LinearLayout) rootView, llInfo, llSecond, llThird, rvInfo, tvExpandSellCard, tvFirstText, tvRvTabTitle2, tvSecondText, tvSellCardCash, tvSellCardCommission, tvSellCardPerformance, tvStaffTitle, tvThirdText);
    }
    // Only a label break reaches this line, because a full match returns inside the block.
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
