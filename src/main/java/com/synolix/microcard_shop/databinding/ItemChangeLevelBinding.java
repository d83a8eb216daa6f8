/*
 * Holds typed references to a level row with a ConstraintLayout root and one TextView for the
 * level name. inflate builds the row unattached, adds it to the parent when asked and calls bind.
 * bind requires tv_level_name and throws, naming it, when it is absent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

@SuppressWarnings("unchecked")
public final class ItemChangeLevelBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLevelName;

  private ItemChangeLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes bind receive the row rather than the parent; attaching, if
    // wanted, is done by addView.
    View root = inflater.inflate(R.layout.item_change_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so tv_level_name is the only id the error path can report.
      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-id error.
      return new ItemChangeLevelBinding((ConstraintLayout) rootView, tvLevelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
