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

/**
 * A view binding class for the layout <strong>commission_right_item2</strong>.
 */
public final class CommissionRightItem2Binding implements ViewBinding {
  /**
   * The root view of this layout.
   *
   * Access this View instance by calling the {@link #getRoot()} method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view corresponds to the View with the ID <strong>llyt_ladder</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>llyt_ladder</em> in the layout.
   */
  @NonNull
  public final LinearLayout llytLadder;

  /**
   * This view corresponds to the View with the ID <strong>tv_card_item_range</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>tv_card_item_range</em> in the layout.
   */
  @NonNull
  public final TextView tvCardItemRange;

  /**
   * This view corresponds to the View with the ID <strong>tv_card_item_second_title</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>tv_card_item_second_title</em> in the layout.
   */
  @NonNull
  public final TextView tvCardItemSecondTitle;

  /**
   * This view corresponds to the View with the ID <strong>tv_second_proportion</strong> in the
   * layout.
   *
   * @see #getRoot() The view tagged <em>tv_second_proportion</em> in the layout.
   */
  @NonNull
  public final TextView tvSecondProportion;

  /**
   * This view corresponds to the View with the ID <strong>tv_second_title</strong> in the layout.
   *
   * @see #getRoot() The view tagged <em>tv_second_title</em> in the layout.
   */
  @NonNull
  public final TextView tvSecondTitle;

  private CommissionRightItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytLadder, @NonNull TextView tvCardItemRange,
      @NonNull TextView tvCardItemSecondTitle, @NonNull TextView tvSecondProportion,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.llytLadder = llytLadder;
    this.tvCardItemRange = tvCardItemRange;
    this.tvCardItemSecondTitle = tvCardItemSecondTitle;
    this.tvSecondProportion = tvSecondProportion;
    this.tvSecondTitle = tvSecondTitle;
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
  public static CommissionRightItem2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static CommissionRightItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root is returned and not parent. Parent
    // still supplies layout params, and attaching happens separately below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.commission_right_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds each view in {@code rootView} to the corresponding field in the returned binding.
   */
  @NonNull
  public static CommissionRightItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first view not found. Only that first missing ID
    // is reported, even when several are absent.
    missingId: {
      id = R.id.llyt_ladder;
      // findChildViewById returns null for a missing ID instead of throwing, which lets the block
      // break out with id still set.
      LinearLayout llytLadder = ViewBindings.findChildViewById(rootView, id);
      if (llytLadder == null) {
        break missingId;
      }

      id = R.id.tv_card_item_range;
      TextView tvCardItemRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemRange == null) {
        break missingId;
      }

      id = R.id.tv_card_item_second_title;
      TextView tvCardItemSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_proportion;
      TextView tvSecondProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondProportion == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, not the missing-view error.
      return new CommissionRightItem2Binding((LinearLayout) rootView, llytLadder, tvCardItemRange,
          tvCardItemSecondTitle, tvSecondProportion, tvSecondTitle);
    }
    // id still holds the ID of the lookup that failed, so the name gives the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
