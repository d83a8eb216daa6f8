/*
 * Inflates or wraps the item_sms_template layout, whose root is a FrameLayout, and exposes a
 * RelativeLayout and a title TextView from inside it. The inflate overloads build the view and
 * hand it to bind. bind looks up the two children in order and either returns a binding or throws
 * naming the missing id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemSmsTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlSmsTemplate;

  @NonNull
  public final TextView tvTitleSmsTemplate;

  /**
   * Private constructor; bind is the only caller, and it passes views it has already checked for
   * null.
   */
  private ItemSmsTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlSmsTemplate, @NonNull TextView tvTitleSmsTemplate) {
    this.rootView = rootView;
    this.rlSmsTemplate = rlSmsTemplate;
    this.tvTitleSmsTemplate = tvTitleSmsTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the view passed to bind is the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_sms_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsTemplateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If rl_sms_template is absent the block ends at the first check, so tv_title_sms_template is
    // never searched and the message names rl_sms_template.
    missingId: {
      id = R.id.rl_sms_template;
      RelativeLayout rlSmsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsTemplate == null) {
        break missingId;
      }

      id = R.id.tv_title_sms_template;
      TextView tvTitleSmsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmsTemplate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemSmsTemplateBinding((FrameLayout) rootView, rlSmsTemplate, tvTitleSmsTemplate);
    }
    // Reached only via a break; converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
