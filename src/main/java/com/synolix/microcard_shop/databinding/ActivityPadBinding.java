/*
 * Wraps the activity_pad layout. Inflate builds the view tree and passes it to bind, which finds
 * the one required child WebView and returns a holder for the root and that view. The root
 * LinearLayout is exposed twice, through getRoot and as llContent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WebView webView;

  private ActivityPadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params, and attaching is done separately, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, which is then turned into its resource name for the exception.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPadBinding((LinearLayout) rootView, llContent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
