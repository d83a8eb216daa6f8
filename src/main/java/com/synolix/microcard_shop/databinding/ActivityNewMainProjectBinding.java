/*
 * Binds the views of the activity_new_main_project layout to final typed fields. Both inflate
 * methods inflate the layout and end in bind, which also accepts an already inflated tree. bind
 * resolves each required id under the root and calls the private constructor only when all are
 * found; otherwise it throws, naming the first missing id. The LinearLayout root is held twice, as
 * rootView for getRoot and as the public llytRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.WindowInsetsFrameLayout;

public final class ActivityNewMainProjectBinding implements ViewBinding {
  /**
   * Same object as llytRoot, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout flytContent;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private ActivityNewMainProjectBinding(@NonNull LinearLayout rootView,
      @NonNull WindowInsetsFrameLayout flytContent, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull LinearLayout llytRoot,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlSecond,
      @NonNull RelativeLayout rlThird, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.flytContent = flytContent;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llytRoot = llytRoot;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the layout is inflated with no parent layout params and left detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back; parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_main_project, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      id = R.id.flyt_content;
      // The lookup's type comes from the assignment, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      WindowInsetsFrameLayout flytContent = ViewBindings.findChildViewById(rootView, id);
      if (flytContent == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_second;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rl_third;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      return new ActivityNewMainProjectBinding((LinearLayout) rootView, flytContent, ivFirst,
          ivSecond, ivThird, llytRoot, rlFirst, rlSecond, rlThird, tvFirst, tvSecond, tvThird);
    }
    // id still holds the last id tried: if only tv_second is absent, the lookups up to tv_first
    // succeed, id is R.id.tv_second, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
