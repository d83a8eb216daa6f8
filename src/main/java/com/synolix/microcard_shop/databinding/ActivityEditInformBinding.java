/*
 * Binds the activity_edit_inform layout through view binding. It exposes eleven views besides the
 * root, among them a confirm button, a title bar, a list view and several text views. bind
 * resolves ten of them by id in a fixed order and reuses the LinearLayout root for llContent. Any
 * missing id aborts binding with an exception that names it. Both inflate overloads inflate
 * unattached and end in bind.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityEditInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAddGrads;

  /**
   * Refers to the root view itself, not to a separate child; it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlDeleteDateline;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTempDateline;

  @NonNull
  public final TextView tvTopic;

  private ActivityEditInformBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CommonTitle commonTitle, @NonNull ImageView ivBg, @NonNull ListView listView,
      @NonNull LinearLayout llAddGrads, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlDeleteDateline, @NonNull TextView tvDateline,
      @NonNull TextView tvDetails, @NonNull TextView tvTempDateline, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.commonTitle = commonTitle;
    this.ivBg = ivBg;
    this.listView = listView;
    this.llAddGrads = llAddGrads;
    this.llContent = llContent;
    this.rlDeleteDateline = rlDeleteDateline;
    this.tvDateline = tvDateline;
    this.tvDetails = tvDetails;
    this.tvTempDateline = tvTempDateline;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the layout root that bind expects rather than
    // the parent; the view is then added manually. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_edit_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInformBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all lookups a single failure exit. id is reassigned before each
    // lookup, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_add_grads;
      LinearLayout llAddGrads = ViewBindings.findChildViewById(rootView, id);
      if (llAddGrads == null) {
        break missingId;
      }

      // The root serves as llContent, so no lookup or null check is needed and id is left
      // unchanged. If the next lookup fails, rl_delete_dateline is the id reported.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_delete_dateline;
      RelativeLayout rlDeleteDateline = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDateline == null) {
        break missingId;
      }

      id = R.id.tv_dateline;
      TextView tvDateline = ViewBindings.findChildViewById(rootView, id);
      if (tvDateline == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_temp_dateline;
      TextView tvTempDateline = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDateline == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters, not the lookup order:
      // llContent sits between llAddGrads and rlDeleteDateline in both. The first cast assumes the
      // layout root is a LinearLayout.
      return new ActivityEditInformBinding((LinearLayout) rootView, btnConfirm, commonTitle, ivBg,
          listView, llAddGrads, llContent, rlDeleteDateline, tvDateline, tvDetails, tvTempDateline,
          tvTopic);
    }
    // Turns the numeric id into its package:id/name form. For example, a missing tv_topic is
    // reported by that name after the fixed prefix text, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
