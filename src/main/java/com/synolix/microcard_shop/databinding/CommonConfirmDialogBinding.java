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

/**
 * A view binding class for the layout <strong>common_confirm_dialog</strong>.
 */
public final class CommonConfirmDialogBinding implements ViewBinding {
  /**
   * The root view of this layout.
   *
   * Access this View instance by calling the {@link #getRoot()} method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view corresponds to the View with the ID <strong>cancel</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>cancel</em> in the layout.
   */
  @NonNull
  public final TextView cancel;

  /**
   * This view corresponds to the View with the ID <strong>confirm</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>confirm</em> in the layout.
   */
  @NonNull
  public final TextView confirm;

  /**
   * This view corresponds to the View with the ID <strong>content</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>content</em> in the layout.
   */
  @NonNull
  public final TextView content;

  /**
   * This view corresponds to the View with the ID <strong>content_blue</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>content_blue</em> in the layout.
   */
  @NonNull
  public final TextView contentBlue;

  /**
   * This view corresponds to the View with the ID <strong>dialog_common_title</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>dialog_common_title</em> in the layout.
   */
  @NonNull
  public final TextView dialogCommonTitle;

  /**
   * This view corresponds to the View with the ID <strong>iv_line</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>iv_line</em> in the layout.
   */
  @NonNull
  public final ImageView ivLine;

  private CommonConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull TextView contentBlue,
      @NonNull TextView dialogCommonTitle, @NonNull ImageView ivLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.contentBlue = contentBlue;
    this.dialogCommonTitle = dialogCommonTitle;
    this.ivLine = ivLine;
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
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and returned. Parent, if non-null, only lends layout params
    // here. With attachToParent true the root is added afterwards, so a null parent then fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.common_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds each view in {@code rootView} to the corresponding field in the returned binding.
   */
  @NonNull
  public static CommonConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // All six views are required, and they are looked up in declaration order. The first null
    // result ends the search, so a layout missing several of them reports only the earliest.
    missingId: {
      id = R.id.cancel;
      // findChildViewById gives null for an ID not present instead of throwing, so each check
      // below can break out cleanly.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_blue;
      TextView contentBlue = ViewBindings.findChildViewById(rootView, id);
      if (contentBlue == null) {
        break missingId;
      }

      id = R.id.dialog_common_title;
      TextView dialogCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTitle == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // Binding succeeds only if the root is a LinearLayout. Any other root type throws
      // ClassCastException before any missing-view check could report it.
      return new CommonConfirmDialogBinding((LinearLayout) rootView, cancel, confirm, content,
          contentBlue, dialogCommonTitle, ivLine);
    }
    // id still holds the failed lookup's ID. getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
