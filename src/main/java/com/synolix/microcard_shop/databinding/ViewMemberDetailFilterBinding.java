/*
 * Binds the view_member_detail_filter layout, a RelativeLayout with three TextView filter options:
 * all, consume and renew. The root itself serves as rlytPopContainer, so that field and getRoot
 * return the same object. bind checks the three text views in order and throws
 * NullPointerException naming the first one not found. A root that is not a RelativeLayout fails
 * earlier with ClassCastException.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ViewMemberDetailFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlytPopContainer;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterConsume;

  @NonNull
  public final TextView tvFilterRenew;

  private ViewMemberDetailFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlytPopContainer, @NonNull TextView tvFilterAll,
      @NonNull TextView tvFilterConsume, @NonNull TextView tvFilterRenew) {
    this.rootView = rootView;
    this.rlytPopContainer = rlytPopContainer;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterConsume = tvFilterConsume;
    this.tvFilterRenew = tvFilterRenew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_member_detail_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberDetailFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of the wrong type fails before a missing
      // child can be reported.
      RelativeLayout rlytPopContainer = (RelativeLayout) rootView;

      id = R.id.tv_filter_all;
      TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_consume;
      TextView tvFilterConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterConsume == null) {
        break missingId;
      }

      id = R.id.tv_filter_renew;
      TextView tvFilterRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRenew == null) {
        break missingId;
      }

      return new ViewMemberDetailFilterBinding((RelativeLayout) rootView, rlytPopContainer,
          tvFilterAll, tvFilterConsume, tvFilterRenew);
    }
    // id holds whichever of the three lookups failed, e.g. tv_filter_consume when the all option
    // exists but the consume one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
