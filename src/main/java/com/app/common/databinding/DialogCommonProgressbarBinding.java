/*
 * Inflates dialog_common_progressbar and binds its root LinearLayout with two children: an
 * ArcSeekBar and a TextView. Callers reach an instance only through inflate or bind, and bind
 * checks each child before constructing. The exception thrown on a missing view names the resource
 * ID that could not be found.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;
import com.app.common.widget.ArcSeekBar;

public final class DialogCommonProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcSeekBar asbCir;

  @NonNull
  public final TextView tvHint;

  private DialogCommonProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ArcSeekBar asbCir, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.asbCir = asbCir;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root instead of parent. The parent, if given, only
    // shapes the root's layout params until addView attaches it below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonProgressbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.asb_cir;
      // The found view is assigned straight to ArcSeekBar, so a view with this ID of another type
      // fails with ClassCastException rather than returning null.
      ArcSeekBar asbCir = ViewBindings.findChildViewById(rootView, id);
      if (asbCir == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout.
      return new DialogCommonProgressbarBinding((LinearLayout) rootView, asbCir, tvHint);
    }
    // Only reached via break, and id names the failed lookup. For example, asb_cir missing means
    // tv_hint is never searched, and asb_cir is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
