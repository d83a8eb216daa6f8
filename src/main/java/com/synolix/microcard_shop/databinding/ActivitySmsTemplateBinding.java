/*
 * Binds the activity_sms_template layout, whose LinearLayout root holds a single RecyclerView.
 * inflate creates the view tree through LayoutInflater and defers to bind. bind finds
 * recycler_sms_template by id and either wraps it with the root or throws a NullPointerException
 * carrying the resource name, so recyclerSmsTemplate is never null on a returned binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ActivitySmsTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSmsTemplate;

  private ActivitySmsTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSmsTemplate) {
    this.rootView = rootView;
    this.recyclerSmsTemplate = recyclerSmsTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false even when a parent is given, so root is the layout
   * itself. attachToParent with a null parent would fail at addView.
   */
  @NonNull
  public static ActivitySmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recycler_sms_template;
      RecyclerView recyclerSmsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSmsTemplate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySmsTemplateBinding((LinearLayout) rootView, recyclerSmsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
