/*
 * Holds typed references to the views of layout_type_flow_top5_item: the TextViews tvNum and
 * tvTotalNum and the ProgressBar pb under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks the children up by id and returns a binding only when all three are found; otherwise
 * it throws.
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

public final class LayoutTypeFlowTop5ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotalNum;

  private LayoutTypeFlowTop5ItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb, @NonNull TextView tvNum, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvNum = tvNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeFlowTop5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeFlowTop5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, the addView
    // below does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_type_flow_top5_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeFlowTop5ItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The lookup order is tv_num, tv_total_num, then pb, and the first one not found decides the
    // reported id.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.pb;
      // A view with id pb that is not a ProgressBar fails the implicit cast with
      // ClassCastException instead of being reported as missing.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // tvNum and tvTotalNum are both TextViews, so their argument positions must match the
      // constructor; the compiler would not catch a swap.
      return new LayoutTypeFlowTop5ItemBinding((LinearLayout) rootView, pb, tvNum, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // ...:id/tv_total_num" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
