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

/**
 * A view binding class for the layout <strong>chart_marker</strong>.
 */
public final class ChartMarkerBinding implements ViewBinding {
  /**
   * The root view of this layout.
   *
   * Access this View instance by calling the {@link #getRoot()} method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view corresponds to the View with the ID <strong>tv_marker</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>tv_marker</em> in the layout.
   */
  @NonNull
  public final TextView tvMarker;

  private ChartMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMarker) {
    this.rootView = rootView;
    this.tvMarker = tvMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   */
  @NonNull
  public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file and attach it to
   * {@code parent}.
   *
   * @param parent The parent to which the newly-created layout will be attached. This value
   *   may be {@code null}.
   * @param attachToParent Whether the newly-created layout should be attached to {@code parent}.
   */
  @NonNull
  public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned, while parent still
    // supplies layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds each view in {@code rootView} to the corresponding field in the returned binding.
   */
  @NonNull
  public static ChartMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the missing view's ID.
    missingId: {
      id = R.id.tv_marker;
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChartMarkerBinding((LinearLayout) rootView, tvMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by resource name, not raw integer, so the failing ID is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
