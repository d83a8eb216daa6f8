/*
 * Wraps the layout_store_ranking_all_info_item layout, exposing its two text views beside a
 * LinearLayout root. inflate builds the view tree and hands it to bind, which resolves
 * tvRankingAllNumber, then tvRankingAllTitle, and throws if either is absent, so a returned
 * binding has both fields set.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutStoreRankingAllInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRankingAllNumber;

  @NonNull
  public final TextView tvRankingAllTitle;

  private LayoutStoreRankingAllInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRankingAllNumber, @NonNull TextView tvRankingAllTitle) {
    this.rootView = rootView;
    this.tvRankingAllNumber = tvRankingAllNumber;
    this.tvRankingAllTitle = tvRankingAllTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRankingAllInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRankingAllInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_store_ranking_all_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRankingAllInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.tvRankingAllNumber;
      TextView tvRankingAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingAllNumber == null) {
        break missingId;
      }

      id = R.id.tvRankingAllTitle;
      TextView tvRankingAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingAllTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutStoreRankingAllInfoItemBinding((LinearLayout) rootView, tvRankingAllNumber,
          tvRankingAllTitle);
    }
    // If tvRankingAllTitle is missing, id is R.id.tvRankingAllTitle and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
