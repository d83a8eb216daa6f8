/*
 * Connects PerformanceRankingActivity's five annotated view fields to views found by id under a
 * root view, and nulls them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.synolix.microcard_shop.ui.newvip.PerformanceRanking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PerformanceRankingActivity_ViewBinding implements Unbinder {
    private PerformanceRankingActivity target;

    @UiThread
    public PerformanceRankingActivity_ViewBinding(PerformanceRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerformanceRankingActivity_ViewBinding(PerformanceRankingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view is not of the given class, so the layout must contain all five ids.
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", CommonTitle.class);
        target.mTvSortType = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'mTvSortType'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceRankingActivity target = this.target;
        // unbind may run only once; a second call throws, because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitle = null;
        target.mTvSortType = null;
        target.mTvDate = null;
        target.mRvList = null;
        target.mSrlytContent = null;
    }
}
