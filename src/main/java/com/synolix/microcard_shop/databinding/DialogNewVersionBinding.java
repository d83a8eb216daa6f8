/*
 * Binds the dialog_new_version layout, a LinearLayout root holding a ProgressBar and three
 * TextViews, to one typed field per view. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * each required view once and throws if any is absent, so a returned binding holds no null field.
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

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvUpdateTips;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Private, so bind is the only way to build an instance, and that keeps the non-null promise on
   * every field.
   */
  private DialogNewVersionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvUpdateTips, @NonNull TextView tvVersion, @NonNull TextView tvVersionTitle) {
    this.rootView = rootView;
    this.pbDownload = pbDownload;
    this.tvUpdateTips = tvUpdateTips;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater has no container to build
   * layout params from, so the root's layout width and height attributes are not applied.
   */
  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. parent is
    // still used to build the root's layout params. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Reaching the return means all four views exist.
    missingId: {
      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a root
      // from some other layout passed to bind.
      return new DialogNewVersionBinding((LinearLayout) rootView, pbDownload, tvUpdateTips,
          tvVersion, tvVersionTitle);
    }
    // Example: if only tv_version is absent, the pb_download and tv_update_tips lookups succeed
    // and the third breaks. The message then ends with the full resource name of R.id.tv_version,
    // in package:id/tv_version form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
