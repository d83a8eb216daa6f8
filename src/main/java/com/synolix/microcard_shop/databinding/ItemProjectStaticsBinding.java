/*
 * Holds direct references to the four text views of the item_project_statics layout, whose root is
 * a LinearLayout. Either inflate overload builds the view tree from that layout and hands it to
 * bind, which looks up every required child by id and stops at the first one it cannot find.
 * Callers that inflated the view themselves can call bind directly. The resulting object only
 * keeps these references and has no other state.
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

public final class ItemProjectStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectAmount;

  @NonNull
  public final TextView tvProjectHint;

  @NonNull
  public final TextView tvProjectNum;

  @NonNull
  public final TextView tvProjectType;

  /**
   * Private, so instances come only from bind, and only after all four lookups have returned
   * non-null views.
   */
  private ItemProjectStaticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProjectAmount, @NonNull TextView tvProjectHint,
      @NonNull TextView tvProjectNum, @NonNull TextView tvProjectType) {
    this.rootView = rootView;
    this.tvProjectAmount = tvProjectAmount;
    this.tvProjectHint = tvProjectHint;
    this.tvProjectNum = tvProjectNum;
    this.tvProjectType = tvProjectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout parameters from a parent and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters can still come from parent.
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStaticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labelled block
    // therefore leaves id naming the first view not found, checked in the order amount, hint, num,
    // type.
    missingId: {
      id = R.id.tv_project_amount;
      TextView tvProjectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAmount == null) {
        break missingId;
      }

      id = R.id.tv_project_hint;
      TextView tvProjectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHint == null) {
        break missingId;
      }

      id = R.id.tv_project_num;
      TextView tvProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemProjectStaticsBinding((LinearLayout) rootView, tvProjectAmount, tvProjectHint,
          tvProjectNum, tvProjectType);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, so a failed first lookup reports a name ending in id/tv_project_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
