/*
 * Inflates or wraps the item_related_consumption layout and holds its five text views, so callers
 * can read or set them without repeated lookups. Both inflate overloads end in bind. bind finds
 * every child by id and checks that each one exists, and only then builds the immutable holder. A
 * missing child stops it with an exception that names that child. The layout root must be a
 * LinearLayout, because bind casts it to one.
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

public final class ItemRelatedConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvConsumptionAmount;

  @NonNull
  public final TextView tvConsumptionDesc;

  @NonNull
  public final TextView tvConsumptionName;

  @NonNull
  public final TextView tvPerformanceTag;

  private ItemRelatedConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsumeTime, @NonNull TextView tvConsumptionAmount,
      @NonNull TextView tvConsumptionDesc, @NonNull TextView tvConsumptionName,
      @NonNull TextView tvPerformanceTag) {
    this.rootView = rootView;
    this.tvConsumeTime = tvConsumeTime;
    this.tvConsumptionAmount = tvConsumptionAmount;
    this.tvConsumptionDesc = tvConsumptionDesc;
    this.tvConsumptionName = tvConsumptionName;
    this.tvPerformanceTag = tvPerformanceTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching the root. addView attaches it afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_related_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedConsumptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out. For example, if
    // tv_consumption_desc and tv_performance_tag are both absent, id still holds
    // R.id.tv_consumption_desc, and only that view is named.
    missingId: {
      id = R.id.tv_consume_time;
      TextView tvConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTime == null) {
        break missingId;
      }

      id = R.id.tv_consumption_amount;
      TextView tvConsumptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionAmount == null) {
        break missingId;
      }

      id = R.id.tv_consumption_desc;
      TextView tvConsumptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_consumption_name;
      TextView tvConsumptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionName == null) {
        break missingId;
      }

      id = R.id.tv_performance_tag;
      TextView tvPerformanceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceTag == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemRelatedConsumptionBinding((LinearLayout) rootView, tvConsumeTime,
          tvConsumptionAmount, tvConsumptionDesc, tvConsumptionName, tvPerformanceTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
