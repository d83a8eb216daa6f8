/*
 * Inflates or wraps the item_settlement_list layout, holding an icon view and two text views for a
 * pay-type name and amount. Both inflate overloads delegate to bind. bind searches each child id
 * in a fixed order and throws at the first one it cannot find; otherwise it wraps them with the
 * LinearLayout root. The fields and id lookups are the same as in ItemSettlementList2Binding; only
 * the layout resource differs.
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

public final class ItemSettlementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTypeName;

  private ItemSettlementListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayTypeIcon, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayTypeName) {
    this.rootView = rootView;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params for the root, while attach stays false. addView
    // then attaches the root only if asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_settlement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run icon first, then amount, then name. For example, a layout missing only
    // tv_pay_type_name passes the first two checks and the message names tv_pay_type_name.
    missingId: {
      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // All three children were found. The cast requires the layout root to be a LinearLayout, or
      // it throws ClassCastException.
      return new ItemSettlementListBinding((LinearLayout) rootView, ivPayTypeIcon, tvPayAmount,
          tvPayTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
