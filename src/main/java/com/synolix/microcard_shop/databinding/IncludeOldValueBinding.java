/*
 * Holds the three text views of the include_old_value layout, reached from a LinearLayout root.
 * inflate builds the tree and hands it to bind, which finds each child by id and passes all of
 * them to the private constructor. A missing child stops binding with an exception that names its
 * id, so a returned instance never holds a null view.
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

public final class IncludeOldValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsumeMoney;

  @NonNull
  public final TextView tvConsumeTimes;

  @NonNull
  public final TextView tvTotalMoney;

  private IncludeOldValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsumeMoney, @NonNull TextView tvConsumeTimes,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.tvConsumeMoney = tvConsumeMoney;
    this.tvConsumeTimes = tvConsumeTimes;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOldValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOldValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for addView so that the result is the inflated root and not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_old_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOldValueBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If tv_consume_times is absent, the break
    // leaves id at R.id.tv_consume_times, and the error message below names it.
    missingId: {
      id = R.id.tv_consume_money;
      TextView tvConsumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_consume_times;
      TextView tvConsumeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTimes == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new IncludeOldValueBinding((LinearLayout) rootView, tvConsumeMoney, tvConsumeTimes,
          tvTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
