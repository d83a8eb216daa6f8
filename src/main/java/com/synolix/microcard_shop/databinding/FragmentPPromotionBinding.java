/*
 * View-binding holder for the fragment_p_promotion layout, which exposes no child views. bind only
 * wraps the root LinearLayout. inflate creates the tree detached, adds it to the parent on
 * request, then calls bind.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synolix.microcard_shop.R;

public final class FragmentPPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPPromotionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_p_promotion, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPPromotionBinding bind(@NonNull View rootView) {
    // The only check, since there are no children to look up; a null view fails here instead of
    // being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentPPromotionBinding((LinearLayout) rootView);
  }
}
