/*
 * Holds typed references to a promotion grade row that has two amount inputs, two labels, a minus
 * icon and a LinearLayout root. Both inflate overloads lead to bind. bind looks up the five child
 * views in a fixed order and builds the instance only when all of them are present. If one is
 * absent, it throws a NullPointerException naming the first missing id, and the ids after it are
 * not checked.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

@SuppressWarnings("unchecked")
public final class ItemAddPromotionGradeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFreeMoney;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFreeLabel;

  @NonNull
  public final TextView tvFreeUnit;

  private ItemAddPromotionGradeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFreeMoney, @NonNull EditText etMoney, @NonNull ImageView ivMinus,
      @NonNull LinearLayout llItem, @NonNull TextView tvFreeLabel, @NonNull TextView tvFreeUnit) {
    this.rootView = rootView;
    this.etFreeMoney = etFreeMoney;
    this.etMoney = etMoney;
    this.ivMinus = ivMinus;
    this.llItem = llItem;
    this.tvFreeLabel = tvFreeLabel;
    this.tvFreeUnit = tvFreeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPromotionGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPromotionGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params. If attaching is wanted, addView below does
    // it, so the root given to bind is the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_add_promotion_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPromotionGradeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if et_free_money exists but et_money does not, the message names et_money.
    missingId: {
      id = R.id.et_free_money;
      EditText etFreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (etFreeMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // llItem needs no lookup or check because it is the root itself. A root that is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-id error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_free_label;
      TextView tvFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_free_unit;
      TextView tvFreeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUnit == null) {
        break missingId;
      }

      return new ItemAddPromotionGradeBinding((LinearLayout) rootView, etFreeMoney, etMoney, ivMinus,
          llItem, tvFreeLabel, tvFreeUnit);
    }
    // This point is reached only through a break, so id holds the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
