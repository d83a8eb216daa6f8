/*
 * Inflates or wraps the item_sms_history layout and keeps its content text, status image and time
 * text as final fields. Both inflate overloads end in bind, which finds the three children by id
 * in order and builds the binding only when all are present. Otherwise it throws with the name of
 * the first missing id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemSmsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smsHistoryContent;

  @NonNull
  public final ImageView smsHistoryStatus;

  @NonNull
  public final TextView smsHistoryTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemSmsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smsHistoryContent, @NonNull ImageView smsHistoryStatus,
      @NonNull TextView smsHistoryTime) {
    this.rootView = rootView;
    this.smsHistoryContent = smsHistoryContent;
    this.smsHistoryStatus = smsHistoryStatus;
    this.smsHistoryTime = smsHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, and only when asked.
    View root = inflater.inflate(R.layout.item_sms_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported: if both the content and time views are
    // absent, sms_history_content is named because it is checked first.
    missingId: {
      id = R.id.sms_history_content;
      TextView smsHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (smsHistoryContent == null) {
        break missingId;
      }

      id = R.id.sms_history_status;
      ImageView smsHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (smsHistoryStatus == null) {
        break missingId;
      }

      id = R.id.sms_history_time;
      TextView smsHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (smsHistoryTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSmsHistoryBinding((LinearLayout) rootView, smsHistoryContent, smsHistoryStatus,
          smsHistoryTime);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
