/*
 * Binds the tier rule menu popup, whose root is a CardView holding copy, delete and edit rows,
 * each with a label. inflate builds popup_menu_by_tier_rule detached, adds it to parent if asked
 * and hands it to bind. bind takes the root itself as cvVipCardInfo, then finds the six children
 * by id in a fixed order. It returns a binding only when all six are present and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class PopupMenuByTierRuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvVipCardInfo;

  @NonNull
  public final LinearLayout llytCopy;

  @NonNull
  public final LinearLayout llytDelete;

  @NonNull
  public final LinearLayout llytEdit;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * rootView and cvVipCardInfo receive the same CardView, so either field reaches the root.
   */
  private PopupMenuByTierRuleBinding(@NonNull CardView rootView, @NonNull CardView cvVipCardInfo,
      @NonNull LinearLayout llytCopy, @NonNull LinearLayout llytDelete,
      @NonNull LinearLayout llytEdit, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cvVipCardInfo = cvVipCardInfo;
    this.llytCopy = llytCopy;
    this.llytDelete = llytDelete;
    this.llytEdit = llytEdit;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuByTierRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuByTierRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_by_tier_rule, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuByTierRuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a CardView fails with
      // ClassCastException before any id check.
      CardView cvVipCardInfo = (CardView) rootView;

      id = R.id.llyt_copy;
      LinearLayout llytCopy = ViewBindings.findChildViewById(rootView, id);
      if (llytCopy == null) {
        break missingId;
      }

      id = R.id.llyt_delete;
      LinearLayout llytDelete = ViewBindings.findChildViewById(rootView, id);
      if (llytDelete == null) {
        break missingId;
      }

      id = R.id.llyt_edit;
      LinearLayout llytEdit = ViewBindings.findChildViewById(rootView, id);
      if (llytEdit == null) {
        break missingId;
      }

      // Labels are checked after all three rows, so when both a row and a label are missing, the
      // error names the row.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new PopupMenuByTierRuleBinding((CardView) rootView, cvVipCardInfo, llytCopy, llytDelete,
          llytEdit, tvCopy, tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
