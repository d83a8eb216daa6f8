/*
 * Defines the two sides of the ranking screen. The presenter loads the ranking for a request and
 * loads the position list, and reports each outcome to the view through one success callback and
 * one failure callback per call.
 */
package com.synolix.microcard_shop.ui.newvip.PerformanceRanking;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListDataBean;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListRequestDto;

import java.util.List;

public interface PerformanceRankingContract {
    interface View extends BaseView {
        void getPerformListSuccess(PerformListDataBean data);
        void getPerformListCardFail(String msg);
        void getPositionDataListSuccess(List<PositionDto> positionDto);
        void getPositionDataListFail(String msg);
    }
    interface Presenter extends BasePresenter {
        void getPerformList(PerformListRequestDto performListRequestDto);
        void getPositionDataList();
    }
}
