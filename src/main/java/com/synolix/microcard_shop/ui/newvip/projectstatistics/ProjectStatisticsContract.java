/*
 * Pairs the statistics screen with its presenter: one request method goes in, and one success
 * callback and one failure callback come out.
 */
package com.synolix.microcard_shop.ui.newvip.projectstatistics;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsBean;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsRequestDto;

public interface ProjectStatisticsContract {
    interface Presenter extends BasePresenter {
        void getProjectStatisticList(ProjectStatisticsRequestDto reqDto);
    }

    interface View extends BaseView {
        /**
         * Receives the failure message, which the activity shows as a toast.
         */
        void getProjectStatisticListFail(String msg);

        void getProjectStatisticListSuccess(ProjectStatisticsBean  projectStatisticsBean);
    }
}
