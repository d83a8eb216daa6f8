/*
 * Wraps layout_work_benches_item, whose root FrameLayout is exposed both through getRoot() and as
 * itemContainer, the same object. bind casts the root first and then resolves the one required
 * child, tv_item_name. A root of another type therefore fails with ClassCastException before any
 * ID check.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutWorkBenchesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TextView tvItemName;

  private LayoutWorkBenchesItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContainer, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkBenchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkBenchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added by
    // hand, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_work_benches_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkBenchesItemBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a wrong root type is reported ahead of a missing child.
    FrameLayout itemContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // If tv_item_name is absent, id still holds it at the break, so the exception names that
      // resource.
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new LayoutWorkBenchesItemBinding((FrameLayout) rootView, itemContainer, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
