/*
 * Holds typed references to the views of layout_staff_salary_detail_day_item: eight text views and
 * two image views under a LinearLayout root. Both inflate overloads inflate the layout and hand
 * its root to bind. bind searches for all ten children by id in a fixed order, from tv_time
 * through iv_question2, and stops at the first one it cannot find. That id is turned into its
 * resource name and thrown in a NullPointerException; only if all ten exist is the binding
 * constructed.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutStaffSalaryDetailDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestion2;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestType;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectTotal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipPhone;

  /**
   * Every field is final and set once here. The constructor is private, so instances come only
   * from bind after all views have been found.
   */
  private LayoutStaffSalaryDetailDayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuestion, @NonNull ImageView ivQuestion2, @NonNull TextView tvCommission, @NonNull TextView tvGuestName, @NonNull TextView tvGuestType, @NonNull TextView tvPerformance, @NonNull TextView tvProjectName, @NonNull TextView tvProjectTotal, @NonNull TextView tvTime, @NonNull TextView tvVipPhone) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.ivQuestion2 = ivQuestion2;
    this.tvCommission = tvCommission;
    this.tvGuestName = tvGuestName;
    this.tvGuestType = tvGuestType;
    this.tvPerformance = tvPerformance;
    this.tvProjectName = tvProjectName;
    this.tvProjectTotal = tvProjectTotal;
    this.tvTime = tvTime;
    this.tvVipPhone = tvVipPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffSalaryDetailDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffSalaryDetailDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the layout's root, so
    // inflation never attaches. Attaching is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_staff_salary_detail_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffSalaryDetailDayItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // id is overwritten before each search, so at a break it holds the id of the view that was
    // missing. Example: with tv_time, tv_guest_type and tv_guest_name present but tv_vip_phone
    // absent, the block is left with id equal to R.id.tv_vip_phone and the six later lookups are
    // skipped.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_guest_type;
      TextView tvGuestType = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestType == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_vip_phone;
      TextView tvVipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPhone == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_total;
      TextView tvProjectTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTotal == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      // The image views are checked between the text views, so iv_question is reported before
      // tv_commission if both are missing.
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all ten views were found.
      id = R.id.iv_question2;
      ImageView ivQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion2 == null) {
        break missingId;
      }

      // Arguments are in constructor order, which is alphabetical by field name and differs from
      // the lookup order. The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutStaffSalaryDetailDayItemBinding((LinearLayout) rootView, ivQuestion, ivQuestion2, tvCommission, tvGuestName, tvGuestType, tvPerformance, tvProjectName, tvProjectTotal, tvTime, tvVipPhone);
    }
    // Converts the id of the missing view to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
