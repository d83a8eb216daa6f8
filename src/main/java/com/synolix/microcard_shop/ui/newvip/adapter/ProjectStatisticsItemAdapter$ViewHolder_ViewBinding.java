/*
 * Connects the four text views of a ProjectStatisticsItemAdapter row to its ViewHolder fields and
 * releases them again. ButterKnife.bind, called from the holder's bindViewHolder, creates this
 * object, and its constructor resolves each view by id within source. unbind nulls target before
 * clearing the fields, so a repeated unbind hits the null check and throws.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class ProjectStatisticsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectStatisticsItemAdapter.ViewHolder target;

  @UiThread
  public ProjectStatisticsItemAdapter$ViewHolder_ViewBinding(
      ProjectStatisticsItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in that error.
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.tvProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_project_amount, "field 'tvProjectAmount'", TextView.class);
    target.tvProjectHint = Utils.findRequiredViewAsType(source, R.id.tv_project_hint, "field 'tvProjectHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectStatisticsItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectType = null;
    target.tvProjectNum = null;
    target.tvProjectAmount = null;
    target.tvProjectHint = null;
  }
}
