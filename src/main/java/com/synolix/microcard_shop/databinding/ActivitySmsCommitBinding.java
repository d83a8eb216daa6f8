/*
 * Holds typed references to the two id-bearing views of the activity_sms_commit layout, a TextView
 * and a CommonTitle, under a RelativeLayout root. Both inflate overloads lead into bind, which
 * looks up each view by id. It either builds the binding or throws naming the first absent id, so
 * a returned instance has non-null fields.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivitySmsCommitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView smsCommitCount;

  @NonNull
  public final CommonTitle smsCommitSuccess;

  private ActivitySmsCommitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView smsCommitCount, @NonNull CommonTitle smsCommitSuccess) {
    this.rootView = rootView;
    this.smsCommitCount = smsCommitCount;
    this.smsCommitSuccess = smsCommitSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root itself, which bind
   * needs to cast. The parent, if given, only supplies layout params, and it must be non-null when
   * attachToParent is true or addView fails.
   */
  @NonNull
  public static ActivitySmsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCommitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that was not
    // found.
    missingId: {
      id = R.id.sms_commit_count;
      TextView smsCommitCount = ViewBindings.findChildViewById(rootView, id);
      if (smsCommitCount == null) {
        break missingId;
      }

      id = R.id.sms_commit_success;
      CommonTitle smsCommitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (smsCommitSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySmsCommitBinding((RelativeLayout) rootView, smsCommitCount,
          smsCommitSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
