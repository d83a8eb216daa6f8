package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * A view binding class for the layout <strong>common_title</strong>.
 */
public final class CommonTitleBinding implements ViewBinding {
  /**
   * The root view of this layout.
   *
   * Access this View instance by calling the {@link #getRoot()} method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view corresponds to the View with the ID <strong>btn_back</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>btn_back</em> in the layout.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * This view corresponds to the View with the ID <strong>btn_left_tv</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>btn_left_tv</em> in the layout.
   */
  @NonNull
  public final TextView btnLeftTv;

  /**
   * This view corresponds to the View with the ID <strong>btn_right_custom</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>btn_right_custom</em> in the layout.
   */
  @NonNull
  public final ImageView btnRightCustom;

  /**
   * This view corresponds to the View with the ID <strong>btn_right_custom_tv</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>btn_right_custom_tv</em> in the layout.
   */
  @NonNull
  public final TextView btnRightCustomTv;

  /**
   * This view corresponds to the View with the ID <strong>common_title_layout</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>common_title_layout</em> in the layout.
   */
  @NonNull
  public final RelativeLayout commonTitleLayout;

  /**
   * This view corresponds to the View with the ID <strong>title</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>title</em> in the layout.
   */
  @NonNull
  public final TextView title;

  /**
   * This view corresponds to the View with the ID <strong>title_img</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>title_img</em> in the layout.
   */
  @NonNull
  public final ImageView titleImg;

  /**
   * This view corresponds to the View with the ID <strong>tv_left_common_text</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>tv_left_common_text</em> in the layout.
   */
  @NonNull
  public final TextView tvLeftCommonText;

  /**
   * This view corresponds to the View with the ID <strong>view_line</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>view_line</em> in the layout.
   */
  @NonNull
  public final View viewLine;

  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnLeftTv, @NonNull ImageView btnRightCustom,
      @NonNull TextView btnRightCustomTv, @NonNull RelativeLayout commonTitleLayout,
      @NonNull TextView title, @NonNull ImageView titleImg, @NonNull TextView tvLeftCommonText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLeftTv = btnLeftTv;
    this.btnRightCustom = btnRightCustom;
    this.btnRightCustomTv = btnRightCustomTv;
    this.commonTitleLayout = commonTitleLayout;
    this.title = title;
    this.titleImg = titleImg;
    this.tvLeftCommonText = tvLeftCommonText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the given layout resource file.
   */
  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned and bound. Parent only
    // supplies layout params at this point. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds each view in {@code rootView} to the corresponding field in the returned binding.
   */
  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup breaks out on null with id naming that view. Lookups go in field order,
    // so only the first missing ID is reported.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only inside rootView's children. It returns null when the ID is
      // absent and does not throw.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_left_tv;
      TextView btnLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftTv == null) {
        break missingId;
      }

      id = R.id.btn_right_custom;
      ImageView btnRightCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnRightCustom == null) {
        break missingId;
      }

      id = R.id.btn_right_custom_tv;
      TextView btnRightCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRightCustomTv == null) {
        break missingId;
      }

      // common_title_layout is the root view's own ID. findChildViewById searches only the
      // children, so the root is cast directly and needs no null check. rootView and
      // commonTitleLayout therefore refer to the same object, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout commonTitleLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.tv_left_common_text;
      TextView tvLeftCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCommonText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is typed as a plain View, so any view class with this ID satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both the root argument and commonTitleLayout are the same cast view. Changing the root
      // type in the layout breaks both casts at once.
      return new CommonTitleBinding((RelativeLayout) rootView, btnBack, btnLeftTv, btnRightCustom,
          btnRightCustomTv, commonTitleLayout, title, titleImg, tvLeftCommonText, viewLine);
    }
    // Reached only through a break, so id is always the first of the looked-up IDs that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
