/*
 * Binds the activity's annotated view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root, so
 * the content view must already be set. Each lookup throws if the id is missing or the view has
 * another type.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PointsExchangeActivity target;

  @UiThread
  public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target, View source) {
    this.target = target;

    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    target.mTvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTvTitleCenter'", TextView.class);
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'mTvSelectedCount'", TextView.class);
    target.mTvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'mTvTotalPoints'", TextView.class);
    target.mTvCurrentPoints = Utils.findRequiredViewAsType(source, R.id.tv_current_points, "field 'mTvCurrentPoints'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsExchangeActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any later use of them in
    // the activity meets null.
    target.mTvTitleLeft = null;
    target.mTvTitleCenter = null;
    target.mTvOperation = null;
    target.mSrlytContent = null;
    target.mRvList = null;
    target.mEtSearch = null;
    target.mTvSelectedCount = null;
    target.mTvTotalPoints = null;
    target.mTvCurrentPoints = null;
    target.mTvConfirm = null;
    target.mLlBottom = null;
    target.mLlInfo = null;
  }
}
