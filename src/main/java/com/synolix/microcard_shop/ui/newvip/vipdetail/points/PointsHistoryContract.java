package com.synolix.microcard_shop.ui.newvip.vipdetail.points;

import androidx.annotation.Nullable;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.PointsHistoryBean;

import java.util.List;

public interface PointsHistoryContract {
    /**
     * The presenter always passes a non-null list to getHistoryListSuccess, possibly empty.
     */
    interface View extends BaseView {

        /**
         * 获取积分历史记录 失败
         */
        void getHistoryListFail(String msg);

        /**
         * 获取积分历史记录 成功
         */
        void getHistoryListSuccess(List<PointsHistoryBean> list);

    }

    /**
     * The dates filter only as a pair; pageNum counts from 1, as the view sends it.
     */
    interface Presenter extends BasePresenter {
        /***
         * 获取积分历史记录
         *
         * @param acctId    会员ID
         * @param beginDate 开始时间 可为 null
         * @param endDate   结束时间 可为 null
         * @param pageNum   页面
         */
        void getHistoryList(long acctId, @Nullable String beginDate, @Nullable String endDate, int pageNum);

    }
}
