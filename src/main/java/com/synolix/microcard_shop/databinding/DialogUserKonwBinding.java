/*
 * Gives typed access to the six child views of the dialog_user_konw layout: five TextViews and one
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up each child in order
 * and constructs the binding only when all six exist. The RelativeLayout root stays private behind
 * getRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogUserKonwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAgree and btnDisagree are typed TextView, not Button, so a layout that declares them as
   * Button still binds, because Button extends TextView.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private; bind is its only caller and passes it views already checked for null.
   */
  private DialogUserKonwBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull TextView dialogContent,
      @NonNull LinearLayout llPrivacy, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.dialogContent = dialogContent;
    this.llPrivacy = llPrivacy;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserKonwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserKonwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView runs afterwards, so parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_user_konw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserKonwBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup. If ll_privacy is absent, the first three lookups succeed, the
    // break leaves id at R.id.ll_privacy, and the message ends with package:id/ll_privacy.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogUserKonwBinding((RelativeLayout) rootView, btnAgree, btnDisagree,
          dialogContent, llPrivacy, tvPrivacy, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
