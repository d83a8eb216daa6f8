/*
 * Gives typed access to the dialog_update_remind layout's two buttons and one text view. inflate
 * builds the tree and hands it to bind, which creates the binding only when all three children are
 * found by id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogUpdateRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemindNext;

  @NonNull
  public final Button btnRemindNow;

  @NonNull
  public final TextView tvRemindSize;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private DialogUpdateRemindBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemindNext,
      @NonNull Button btnRemindNow, @NonNull TextView tvRemindSize) {
    this.rootView = rootView;
    this.btnRemindNext = btnRemindNext;
    this.btnRemindNow = btnRemindNow;
    this.tvRemindSize = tvRemindSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView itself; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup. If tv_remind_size is the only absent view, both button
    // lookups pass and the message ends with package:id/tv_remind_size.
    missingId: {
      id = R.id.btn_remind_next;
      Button btnRemindNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindNext == null) {
        break missingId;
      }

      id = R.id.btn_remind_now;
      Button btnRemindNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindNow == null) {
        break missingId;
      }

      id = R.id.tv_remind_size;
      TextView tvRemindSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindSize == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new DialogUpdateRemindBinding((LinearLayout) rootView, btnRemindNext, btnRemindNow,
          tvRemindSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
