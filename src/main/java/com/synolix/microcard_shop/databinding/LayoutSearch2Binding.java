/*
 * Holds typed references to the search field, the search-mode container and its text view inside
 * the LinearLayout root of layout_search2. Both inflate overloads end in bind, which checks
 * ll_search_mode, tv_search_mode and et_search in that order. A NullPointerException names the
 * first one absent. The binding is built only when all three are found.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutSearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchMode;

  @NonNull
  public final TextView tvSearchMode;

  private LayoutSearch2Binding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearchMode, @NonNull TextView tvSearchMode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearchMode = llSearchMode;
    this.tvSearchMode = tvSearchMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, so
    // inflation never attaches and bind always gets the layout's own root. Attaching afterwards
    // with addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearch2Binding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Because ll_search_mode is checked before tv_search_mode, a layout missing both reports
    // ll_search_mode.
    missingId: {
      id = R.id.ll_search_mode;
      LinearLayout llSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (llSearchMode == null) {
        break missingId;
      }

      id = R.id.tv_search_mode;
      TextView tvSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMode == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the root itself must be a
      // LinearLayout or the cast throws.
      return new LayoutSearch2Binding((LinearLayout) rootView, etSearch, llSearchMode,
          tvSearchMode);
    }
    // Only reached through break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
