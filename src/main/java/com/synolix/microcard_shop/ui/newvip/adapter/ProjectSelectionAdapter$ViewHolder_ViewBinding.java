/*
 * Wires the title, check icon and container views of a ProjectSelectionAdapter row into its
 * ViewHolder fields, and clears them again in unbind. The holder's bindViewHolder calls
 * ButterKnife.bind, which creates this object. The constructor looks up each view by id under
 * source. unbind sets target to null before clearing the fields, so a second call throws.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;

public class ProjectSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectSelectionAdapter.ViewHolder target;

  @UiThread
  public ProjectSelectionAdapter$ViewHolder_ViewBinding(ProjectSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted field text goes into that error message.
    target.mTvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", TextView.class);
    target.mIvCardCheckState = Utils.findRequiredViewAsType(source, R.id.iv_card_check_state, "field 'mIvCardCheckState'", ImageView.class);
    target.mClytMain = Utils.findRequiredViewAsType(source, R.id.clyt_main, "field 'mClytMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardTitle = null;
    target.mIvCardCheckState = null;
    target.mClytMain = null;
  }
}
