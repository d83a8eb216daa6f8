/*
 * View binding for the project statistics layout. It holds typed references to the title, the
 * refresh layout, the list and the date and project-type TextViews under a LinearLayout root.
 * inflate builds activity_project_statics without attaching it, optionally adds it to the parent,
 * and then calls bind. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. There are no variables or dirty state,
 * and every field is final once construction succeeds.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProjectStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final TextView tvAfterMonth;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPreDay;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final TextView tvProjectType1;

  @NonNull
  public final TextView tvProjectType2;

  @NonNull
  public final TextView tvProjectType3;

  private ActivityProjectStaticsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvAfterDay,
      @NonNull TextView tvAfterMonth, @NonNull TextView tvDate, @NonNull TextView tvPreDay,
      @NonNull TextView tvPreMonth, @NonNull TextView tvProjectType1,
      @NonNull TextView tvProjectType2, @NonNull TextView tvProjectType3) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tvAfterDay = tvAfterDay;
    this.tvAfterMonth = tvAfterMonth;
    this.tvDate = tvDate;
    this.tvPreDay = tvPreDay;
    this.tvPreMonth = tvPreMonth;
    this.tvProjectType1 = tvProjectType1;
    this.tvProjectType2 = tvProjectType2;
    this.tvProjectType3 = tvProjectType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the returned View is the layout root rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_project_statics, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectStaticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the view that
    // was not found.
    missingId: {
      id = R.id.common_title;
      // findChildViewById searches the root's descendants for the id.
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_after_day;
      TextView tvAfterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDay == null) {
        break missingId;
      }

      id = R.id.tv_after_month;
      TextView tvAfterMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMonth == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pre_day;
      TextView tvPreDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDay == null) {
        break missingId;
      }

      id = R.id.tv_pre_month;
      TextView tvPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMonth == null) {
        break missingId;
      }

      id = R.id.tv_project_type_1;
      TextView tvProjectType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType1 == null) {
        break missingId;
      }

      id = R.id.tv_project_type_2;
      TextView tvProjectType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType2 == null) {
        break missingId;
      }

      id = R.id.tv_project_type_3;
      TextView tvProjectType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityProjectStaticsBinding((LinearLayout) rootView, commonTitle, rvList,
          srlytContent, tvAfterDay, tvAfterMonth, tvDate, tvPreDay, tvPreMonth, tvProjectType1,
          tvProjectType2, tvProjectType3);
    }
    // getResourceName gives the "package:id/entry" form. For example, if tv_date is absent, the
    // lookups from common_title through tv_after_month succeed, id becomes R.id.tv_date, and the
    // message ends in ":id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
