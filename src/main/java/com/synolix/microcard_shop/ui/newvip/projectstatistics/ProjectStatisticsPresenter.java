/*
 * Fetches one page of project statistics for the request the activity built and reports the
 * outcome to the view. The call goes through RetrofitManager and is scheduled by
 * RxSchedulers.ioMain. It is wrapped in a progress bar tied to mRxManager and the view. A
 * BaseObserver splits the result into business success or failure.
 */
package com.synolix.microcard_shop.ui.newvip.projectstatistics;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsBean;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsRequestDto;

public class ProjectStatisticsPresenter extends BasePresenterImpl<ProjectStatisticsContract.View> implements ProjectStatisticsContract.Presenter {
    public ProjectStatisticsPresenter(ProjectStatisticsContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getProjectStatisticList(ProjectStatisticsRequestDto reqDto) {
        RetrofitManager.getInstance()
                .getProjectStatisticList(reqDto)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<ProjectStatisticsBean>(mView, mRxManager) {
                    @Override
                    public void onBizFailure(String msg) {
                        // super runs first so the base observer still handles the failure, and
                        // then the activity rolls back its page and stops its indicators.
                        super.onBizFailure(msg);
                        mView.getProjectStatisticListFail(msg);
                    }

                    @Override
                    public void onBizSuccess(BaseResponse<ProjectStatisticsBean> response) {
                        // Passes the payload on unchanged. The activity reads the list, total
                        // pages and total records from it.
                        mView.getProjectStatisticListSuccess(response.getData());
                    }
                });

    }
}
