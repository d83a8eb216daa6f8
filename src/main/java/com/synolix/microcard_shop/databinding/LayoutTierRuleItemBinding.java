/*
 * Binds the layout_tier_rule_item layout: a LinearLayout root with a nested LinearLayout, a
 * divider view and two text views. inflate creates and optionally attaches the tree, then calls
 * bind. bind finds the four children in order and returns a binding only when all of them are
 * present; otherwise it throws naming the first one missing.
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

public final class LayoutTierRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView. bind requires the view with id
   * container_ranges to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout containerRanges;

  @NonNull
  public final View div;

  @NonNull
  public final TextView tvRangeValue;

  @NonNull
  public final TextView tvTierRange;

  private LayoutTierRuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRanges, @NonNull View div, @NonNull TextView tvRangeValue,
      @NonNull TextView tvTierRange) {
    this.rootView = rootView;
    this.containerRanges = containerRanges;
    this.div = div;
    this.tvRangeValue = tvRangeValue;
    this.tvTierRange = tvTierRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTierRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTierRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params here; the view is added to the parent only in
    // the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tier_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTierRuleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go container_ranges, div, tv_range_value, tv_tier_range. Each writes its id first,
      // so the exception path below knows which one failed.
      id = R.id.container_ranges;
      LinearLayout containerRanges = ViewBindings.findChildViewById(rootView, id);
      if (containerRanges == null) {
        break missingId;
      }

      id = R.id.div;
      // Looked up as a plain View, so the view with this id may be of any type.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.tv_range_value;
      TextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue == null) {
        break missingId;
      }

      id = R.id.tv_tier_range;
      TextView tvTierRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTierRange == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new LayoutTierRuleItemBinding((LinearLayout) rootView, containerRanges, div,
          tvRangeValue, tvTierRange);
    }
    // If, for example, tv_range_value is absent, id is R.id.tv_range_value and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
