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
 * A view binding class for the layout <strong>common_bottom_dialog</strong>.
 */
public final class CommonBottomDialogBinding implements ViewBinding {
  /**
   * The root view of this layout.
   *
   * Access this View instance by calling the {@link #getRoot()} method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view corresponds to the View with the ID <strong>iv_dialog_left_close</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>iv_dialog_left_close</em> in the layout.
   */
  @NonNull
  public final ImageView ivDialogLeftClose;

  /**
   * This view corresponds to the View with the ID <strong>ll_bottom_dialog_items</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>ll_bottom_dialog_items</em> in the layout.
   */
  @NonNull
  public final LinearLayout llBottomDialogItems;

  /**
   * This view corresponds to the View with the ID <strong>tv_bottom_dialog_title</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>tv_bottom_dialog_title</em> in the layout.
   */
  @NonNull
  public final TextView tvBottomDialogTitle;

  private CommonBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogLeftClose, @NonNull LinearLayout llBottomDialogItems,
      @NonNull TextView tvBottomDialogTitle) {
    this.rootView = rootView;
    this.ivDialogLeftClose = ivDialogLeftClose;
    this.llBottomDialogItems = llBottomDialogItems;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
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
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back and can be bound. Parent,
    // when given, still shapes the layout params. Attaching is done after with addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds each view in {@code rootView} to the corresponding field in the returned binding.
   */
  @NonNull
  public static CommonBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // All three views are required. Any lookup returning null breaks out with id naming that view.
    missingId: {
      id = R.id.iv_dialog_left_close;
      ImageView ivDialogLeftClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLeftClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_dialog_items;
      LinearLayout llBottomDialogItems = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDialogItems == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      TextView tvBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      // Binding succeeds only if the root is a LinearLayout. Any other root type fails this cast
      // with ClassCastException.
      return new CommonBottomDialogBinding((LinearLayout) rootView, ivDialogLeftClose,
          llBottomDialogItems, tvBottomDialogTitle);
    }
    // Reached only through a break, so id is always one of the IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
