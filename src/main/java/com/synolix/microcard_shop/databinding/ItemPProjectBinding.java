/*
 * Binds the item_p_project layout to a holder whose fields are its root LinearLayout and six
 * children found by ID. inflate reads the layout unattached, adds it to parent when asked, and
 * passes it to bind, which looks the children up in order and throws on the first one it cannot
 * find. Each field is final and non-null once an instance exists.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ItemPProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCard;

  /**
   * Declared as RelativeLayout: the view found under R.id.iv_card must be one, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout ivCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemPProjectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCard,
      @NonNull RelativeLayout ivCard, @NonNull TextView tvCount, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCard = flCard;
    this.ivCard = ivCard;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters to the inflater; it may be null only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.item_p_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from fl_card first to tv_title last; if tv_count and tv_name are both absent, id
    // ends at R.id.tv_count and that is the only ID in the message.
    missingId: {
      id = R.id.fl_card;
      FrameLayout flCard = ViewBindings.findChildViewById(rootView, id);
      if (flCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      RelativeLayout ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPProjectBinding((LinearLayout) rootView, flCard, ivCard, tvCount, tvHint,
          tvName, tvTitle);
    }
    // id holds the ID that failed, since every lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
