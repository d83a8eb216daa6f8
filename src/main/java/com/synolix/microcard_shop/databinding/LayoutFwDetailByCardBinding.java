/*
 * View binding for the card detail layout. It holds a root LinearLayout, a card icon, text views
 * for the card name, flow type, recharge amount, bonus amount, applicable items and number of
 * recharges, three row containers for those fields, and two further LinearLayouts. inflate
 * inflates the layout, optionally attaches it and passes the root to bind. bind resolves twelve
 * child views by id and stops at the first that is missing. The root itself becomes llytMain, so a
 * returned binding always has all thirteen view fields set.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutFwDetailByCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llPackageFw;

  @NonNull
  public final LinearLayout llStaffByCard;

  @NonNull
  public final LinearLayout llytApplicableItems;

  @NonNull
  public final LinearLayout llytBonusAmount;

  /**
   * Refers to the same LinearLayout object as rootView; it is not looked up among the children.
   */
  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final LinearLayout llytNumberOfRecharges;

  @NonNull
  public final TextView tvApplicableItems;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvCardFlowType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvNumberOfRecharges;

  @NonNull
  public final TextView tvRechargeAmount;

  /**
   * Private; only bind constructs instances, with the views in alphabetical field order after the
   * root.
   */
  private LayoutFwDetailByCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardIcon, @NonNull LinearLayout llPackageFw, @NonNull LinearLayout llStaffByCard, @NonNull LinearLayout llytApplicableItems, @NonNull LinearLayout llytBonusAmount, @NonNull LinearLayout llytMain, @NonNull LinearLayout llytNumberOfRecharges, @NonNull TextView tvApplicableItems, @NonNull TextView tvBonusAmount, @NonNull TextView tvCardFlowType, @NonNull TextView tvCardName, @NonNull TextView tvNumberOfRecharges, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.llPackageFw = llPackageFw;
    this.llStaffByCard = llStaffByCard;
    this.llytApplicableItems = llytApplicableItems;
    this.llytBonusAmount = llytBonusAmount;
    this.llytMain = llytMain;
    this.llytNumberOfRecharges = llytNumberOfRecharges;
    this.tvApplicableItems = tvApplicableItems;
    this.tvBonusAmount = tvBonusAmount;
    this.tvCardFlowType = tvCardFlowType;
    this.tvCardName = tvCardName;
    this.tvNumberOfRecharges = tvNumberOfRecharges;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the same view as llytMain.
    return rootView;
  }

  @NonNull
  public static LayoutFwDetailByCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFwDetailByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind must receive,
    // instead of parent.
    View root = inflater.inflate(R.layout.layout_fw_detail_by_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFwDetailByCardBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Twelve lookups run in layout order, each assigning id first, so a break leaves id naming the
    // first view not found. For example, if tv_bonus_amount is missing, the four lookups before
    // llyt_bonus_amount succeed, llyt_bonus_amount is found, then id becomes R.id.tv_bonus_amount
    // and the block breaks. The remaining six lookups are skipped.
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_flow_type;
      TextView tvCardFlowType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFlowType == null) {
        break missingId;
      }

      // The recharge amount has no row container here; only its text view is required.
      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // Each row container is looked up just before its text view.
      id = R.id.llyt_bonus_amount;
      LinearLayout llytBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (llytBonusAmount == null) {
        break missingId;
      }

      id = R.id.tv_bonus_amount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.llyt_applicable_items;
      LinearLayout llytApplicableItems = ViewBindings.findChildViewById(rootView, id);
      if (llytApplicableItems == null) {
        break missingId;
      }

      id = R.id.tv_applicable_items;
      TextView tvApplicableItems = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableItems == null) {
        break missingId;
      }

      id = R.id.llyt_number_of_recharges;
      LinearLayout llytNumberOfRecharges = ViewBindings.findChildViewById(rootView, id);
      if (llytNumberOfRecharges == null) {
        break missingId;
      }

      id = R.id.tv_number_of_recharges;
      TextView tvNumberOfRecharges = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfRecharges == null) {
        break missingId;
      }

      // ll_package_fw and ll_staff_by_card are the last two required views; both must exist for
      // bind to succeed.
      id = R.id.ll_package_fw;
      LinearLayout llPackageFw = ViewBindings.findChildViewById(rootView, id);
      if (llPackageFw == null) {
        break missingId;
      }

      id = R.id.ll_staff_by_card;
      LinearLayout llStaffByCard = ViewBindings.findChildViewById(rootView, id);
      if (llStaffByCard == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as llytMain, so only a failed cast can stop
      // bind at this point.
      LinearLayout llytMain = (LinearLayout) rootView;

      // Reached only after all twelve lookups succeed. rootView is cast to LinearLayout twice, as
      // the root and again as llytMain.
      return new LayoutFwDetailByCardBinding((LinearLayout) rootView, ivCardIcon, llPackageFw, llStaffByCard, llytApplicableItems, llytBonusAmount, llytMain, llytNumberOfRecharges, tvApplicableItems, tvBonusAmount, tvCardFlowType, tvCardName, tvNumberOfRecharges, tvRechargeAmount);
    }
    // getResourceName converts the numeric id of the first missing view into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name rather than as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
