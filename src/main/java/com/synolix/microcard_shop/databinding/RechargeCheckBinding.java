/*
 * Binds the recharge_check layout, a LinearLayout root holding an edit text, two image views and a
 * text view. inflate creates the tree, optionally adds it to a parent, then calls bind; callers
 * holding an inflated root can call bind directly. bind searches for edit_recharge_check,
 * iv_ratio, iv_ratio2 and tv_recharge_last in that order and throws naming the first id it cannot
 * find. The result only stores references and changes no view state.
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

public final class RechargeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRechargeCheck;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final ImageView ivRatio2;

  @NonNull
  public final TextView tvRechargeLast;

  private RechargeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRechargeCheck, @NonNull ImageView ivRatio,
      @NonNull ImageView ivRatio2, @NonNull TextView tvRechargeLast) {
    this.rootView = rootView;
    this.editRechargeCheck = editRechargeCheck;
    this.ivRatio = ivRatio;
    this.ivRatio2 = ivRatio2;
    this.tvRechargeLast = tvRechargeLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.recharge_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id the error names: a tree lacking both iv_ratio and
    // tv_recharge_last reports iv_ratio, because the block breaks before the later search runs.
    missingId: {
      id = R.id.edit_recharge_check;
      EditText editRechargeCheck = ViewBindings.findChildViewById(rootView, id);
      if (editRechargeCheck == null) {
        break missingId;
      }

      id = R.id.iv_ratio;
      ImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.iv_ratio2;
      ImageView ivRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRatio2 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_last;
      TextView tvRechargeLast = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLast == null) {
        break missingId;
      }

      // Every child reference is non-null at this point; the cast on rootView still throws
      // ClassCastException if the root is not a LinearLayout.
      return new RechargeCheckBinding((LinearLayout) rootView, editRechargeCheck, ivRatio,
          ivRatio2, tvRechargeLast);
    }
    // The integer id is mapped to its package:id/name string so the message identifies the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
