/*
 * Binds the views of the activity_edit_promotion layout to typed fields so callers need no lookups
 * by id. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and hands them all to the private constructor. The root, a LinearLayout,
 * also serves as llContent. If any looked-up child is absent, bind throws instead of returning a
 * partly filled binding.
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

public final class ActivityEditPromotionBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as llContent, and getRoot returns it.
   */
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
   * Not looked up by id: bind takes it from the root view itself, so it and getRoot refer to one
   * view.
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

  /**
   * Only bind calls this, and only once every looked-up child has been found, so the view
   * arguments are never null.
   */
  private ActivityEditPromotionBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CommonTitle commonTitle, @NonNull ImageView ivBg, @NonNull ListView listView,
      @NonNull LinearLayout llAddGrads, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlDeleteDateline, @NonNull TextView tvDateline,
      @NonNull TextView tvDetails, @NonNull TextView tvTempDateline) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is attached
    // nowhere; the caller must place it, e.g. via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root rather than parent;
    // a given parent still supplies the root's layout params. Attaching is then done by hand,
    // which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_edit_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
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

      // The root is used as-is with no null check; a root that isn't a LinearLayout throws
      // ClassCastException here.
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

      return new ActivityEditPromotionBinding((LinearLayout) rootView, btnConfirm, commonTitle,
          ivBg, listView, llAddGrads, llContent, rlDeleteDateline, tvDateline, tvDetails,
          tvTempDateline);
    }
    // Reached only by a break, so id still holds the lookup that failed; e.g. if tv_dateline is
    // missing, the message names tv_dateline's full resource name rather than any id checked
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
