/*
 * Binds the item_points_history layout, a ConstraintLayout root with eight children reached by ID,
 * into one object of typed final fields. inflate turns the layout into a view tree, optionally
 * adds it to a parent, and passes it to bind, which can also be used alone. bind looks up the
 * children in a fixed order, sets id before each lookup, and leaves the block on the first null so
 * that only that ID is reported. No field can be null in a returned instance.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared LinearLayout, as is llRemark; the views under R.id.ll_middle and R.id.ll_remark must
   * be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  private ItemPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llRemark, @NonNull TextView tvBalance,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPoints, @NonNull TextView tvRemark,
      @NonNull TextView tvTotal, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llMiddle = llMiddle;
    this.llRemark = llRemark;
    this.tvBalance = tvBalance;
    this.tvOrderNo = tvOrderNo;
    this.tvPoints = tvPoints;
    this.tvRemark = tvRemark;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the returned root is detached unless attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups is ll_middle, ll_remark, tv_balance, tv_order_no, tv_points, tv_remark,
    // tv_total, tv_type; with llMiddle and tvTotal both absent, only R.id.ll_middle is reported.
    missingId: {
      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same view that was searched, so the holder's root
      // and the found children belong to one tree.
      return new ItemPointsHistoryBinding((ConstraintLayout) rootView, llMiddle, llRemark,
          tvBalance, tvOrderNo, tvPoints, tvRemark, tvTotal, tvType);
    }
    // This is raised as NullPointerException with the full resource name, e.g.
    // "com.synolix.microcard_shop:id/tv_order_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
