/*
 * Finds the activity's six annotated views by id and assigns them to its fields, then clears them
 * again on unbind. Each lookup must resolve to the stated type. The description string names the
 * field in the failure report when a view is missing or of the wrong type.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsHistoryActivity_ViewBinding implements Unbinder {
    private PointsHistoryActivity target;

    @UiThread
    public PointsHistoryActivity_ViewBinding(PointsHistoryActivity target) {
        // With only the activity given, the window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointsHistoryActivity_ViewBinding(PointsHistoryActivity target, View source) {
        this.target = target;

        target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mIvDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow, "field 'mIvDateArrow'", ImageView.class);
        target.mLlDate = Utils.findRequiredView(source, R.id.ll_date, "field 'mLlDate'");
        target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsHistoryActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleLeft = null;
        target.mTvDate = null;
        target.mIvDateArrow = null;
        target.mLlDate = null;
        target.mSrlytContent = null;
        target.mRvList = null;
    }
}
