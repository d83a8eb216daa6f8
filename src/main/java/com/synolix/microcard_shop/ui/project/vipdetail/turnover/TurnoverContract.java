/*
 * Pairs each request the turnover screen's presenter can make with the view callbacks that receive
 * its results. Presenter calls are answered on View by success methods, and some also by a fail
 * method carrying an error message. The delete calls take a list position, which comes back
 * unchanged in their success callbacks so the view can update that row.
 */
package com.synolix.microcard_shop.ui.project.vipdetail.turnover;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.request.TurnoverRequest;
import com.synolix.microcard_shop.bean.respone.TurnoverRespone;

import java.util.List;

/**
 * 会员卡详情契约
 */

public interface TurnoverContract {
    interface View extends BaseView {
        /**
         * Receives the results of both getItemTurnover and getFilterRecord.
         */
        void getItemTurnoverSuccess(TurnoverRespone data);

        void getMiniSaleSuccess(MinimumResponse data);

        void operationVipSuccess(RenewalRequest request);

        void getDiscountListSuc(List<String> data);

        /**
         * Gets back the record id and list position that were passed to recordDelete.
         */
        void recordDeleteSuccess(long id, int position);

        void getTagListSuccess(List<TagBean> data);

        void getItemTurnoverFail(String errorMessage);

        void getMiniSaleFail(String errorMsg);

        void operationVipFail(String error);

        /**
         * Answered by TurnoverPresenter.vipCardUpdate, which Presenter does not declare.
         */
        void vipCardUpdateSuccess();

        void deleteVipItemSuccess(int position);
    }

    interface Presenter extends BasePresenter {
        void getItemTurnover(TurnoverRequest request);

        void getDiscountList(long brandId);

        void getMiniSale(long cardId);

        void operationVip(RenewalRequest request);

        void recordDelete(long recordId,String vipCardId,int position);

        void getTagList(long brandId);

        void deleteVipItem(long itemId,String vipCardId,int position);

        void getFilterRecord(TurnoverRequest request);

    }
}
