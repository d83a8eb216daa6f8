/*
 * Binds the dialog_delete_hint layout, whose root is a ConstraintLayout, to three typed fields.
 * Inflation goes through bind, which also accepts an existing view. bind checks the three ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogDeleteHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final TextView tvPopContent;

  @NonNull
  public final TextView tvPopSubmit;

  private DialogDeleteHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopClose,
      @NonNull TextView tvPopContent, @NonNull TextView tvPopSubmit) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
    this.tvPopContent = tvPopContent;
    this.tvPopSubmit = tvPopSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent afterwards, so bind always receives the
    // layout root rather than the parent. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteHintBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id left at the missing view's id,
    // and the code after the block reports it.
    missingId: {
      id = R.id.iv_pop_close;
      ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }

      id = R.id.tv_pop_content;
      TextView tvPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_submit;
      TextView tvPopSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSubmit == null) {
        break missingId;
      }

      return new DialogDeleteHintBinding((ConstraintLayout) rootView, ivPopClose, tvPopContent,
          tvPopSubmit);
    }
    // For example, if iv_pop_close exists but tv_pop_content does not, the message names
    // tv_pop_content, and tv_pop_submit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
