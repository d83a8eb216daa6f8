/*
 * Fills the activity's ten annotated view fields from the layout by ID, and sets them back to null
 * on unbind. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set. Each lookup is required: a missing ID or a view of the wrong type
 * fails with an error that names the field. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.synolix.microcard_shop.ui.newvip.projectstatistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the activity until unbind, and acts as the marker that the bindings are still active.
     */
    private ProjectStatisticsActivity target;

    @UiThread
    public ProjectStatisticsActivity_ViewBinding(ProjectStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectStatisticsActivity_ViewBinding(ProjectStatisticsActivity target, View source) {
        this.target = target;

        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPreDay = Utils.findRequiredViewAsType(source, R.id.tv_pre_day, "field 'mTvPreDay'", TextView.class);
        target.mTvPreMonth = Utils.findRequiredViewAsType(source, R.id.tv_pre_month, "field 'mTvPreMonth'", TextView.class);
        target.mTvAfterDay = Utils.findRequiredViewAsType(source, R.id.tv_after_day, "field 'mTvAfterDay'", TextView.class);
        target.mTvAfterMonth = Utils.findRequiredViewAsType(source, R.id.tv_after_month, "field 'mTvAfterMonth'", TextView.class);
        target.mTvProjectType1 = Utils.findRequiredViewAsType(source, R.id.tv_project_type_1, "field 'mTvProjectType1'", TextView.class);
        target.mTvProjectType2 = Utils.findRequiredViewAsType(source, R.id.tv_project_type_2, "field 'mTvProjectType2'", TextView.class);
        target.mTvProjectType3 = Utils.findRequiredViewAsType(source, R.id.tv_project_type_3, "field 'mTvProjectType3'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call hits the check above.
        this.target = null;

        // Drops each view reference, so the activity no longer holds views after unbind.
        target.mTvDate = null;
        target.mTvPreDay = null;
        target.mTvPreMonth = null;
        target.mTvAfterDay = null;
        target.mTvAfterMonth = null;
        target.mTvProjectType1 = null;
        target.mTvProjectType2 = null;
        target.mTvProjectType3 = null;
        target.mRvList = null;
        target.mSrlytContent = null;
    }
}
